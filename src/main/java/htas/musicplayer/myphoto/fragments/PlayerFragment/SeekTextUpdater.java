/*
 * Writes the dragged time into the elapsed time view on the UI thread for SeekBarListener, joining
 * elapsedTime's two parts with a colon.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

class SeekTextUpdater implements Runnable {
    final SeekBarListener seekListener;

    SeekTextUpdater(SeekBarListener listener) {
        this.seekListener = listener;
    }

    public void run() {
        this.seekListener.fragment.elapsedTimeView.setText(this.seekListener.fragment.elapsedTime.first + ":" + this.seekListener.fragment.elapsedTime.second);
    }
}
