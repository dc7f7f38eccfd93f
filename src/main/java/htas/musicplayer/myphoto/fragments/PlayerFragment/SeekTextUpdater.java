package htas.musicplayer.myphoto.fragments.PlayerFragment;

/**
 * Shows elapsedTime's two parts joined by a colon, for example "3" and "07" give "3:07".
 */
class SeekTextUpdater implements Runnable {
    final SeekBarListener this$seekListener;

    SeekTextUpdater(SeekBarListener listener) {
        this.this$seekListener = listener;
    }

    public void run() {
        this.this$seekListener.fragment.elapsedTimeView.setText(((String) this.this$seekListener.fragment.elapsedTime.first) + ":" + ((String) this.this$seekListener.fragment.elapsedTime.second));
    }
}
