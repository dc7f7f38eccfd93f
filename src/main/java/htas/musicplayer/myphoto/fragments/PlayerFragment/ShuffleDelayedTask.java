package htas.musicplayer.myphoto.fragments.PlayerFragment;

/**
 * Reapplies cover flow transparency once the delay posted by the shuffle click has passed.
 */
class ShuffleDelayedTask implements Runnable {
    final ShuffleButtonListener this$shuffleFGR;

    ShuffleDelayedTask(ShuffleButtonListener listener) {
        this.this$shuffleFGR = listener;
    }

    public void run() {
        this.this$shuffleFGR.fragment.coverFlow.setTransparency();
    }
}
