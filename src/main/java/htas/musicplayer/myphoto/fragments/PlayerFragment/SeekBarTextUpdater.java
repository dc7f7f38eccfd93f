/*
 * Writes the dragged time into the elapsed time view on the UI thread for SeekBarTouchListener,
 * joining elapsedTime's two parts with a colon.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

class SeekBarTextUpdater implements Runnable {
    final SeekBarTouchListener seekTouchListener;

    SeekBarTextUpdater(SeekBarTouchListener listener) {
        this.seekTouchListener = listener;
    }

    public void run() {
        this.seekTouchListener.fragment.elapsedTimeView.setText(this.seekTouchListener.fragment.elapsedTime.first + ":" + this.seekTouchListener.fragment.elapsedTime.second);
    }
}
