package htas.musicplayer.myphoto.fragments.PlayerFragment;

/**
 * Shows elapsedTime's two parts joined by a colon, for example "3" and "07" give "3:07".
 */
class SeekBarTextUpdater implements Runnable {
    final SeekBarTouchListener this$seekTouchListener;

    SeekBarTextUpdater(SeekBarTouchListener listener) {
        this.this$seekTouchListener = listener;
    }

    public void run() {
        this.this$seekTouchListener.fragment.elapsedTimeView.setText(((String) this.this$seekTouchListener.fragment.elapsedTime.first) + ":" + ((String) this.this$seekTouchListener.fragment.elapsedTime.second));
    }
}
