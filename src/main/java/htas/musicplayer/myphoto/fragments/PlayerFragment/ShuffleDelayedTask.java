/*
 * Delayed step of the shuffle toggle that reapplies the cover flow's transparency after the list
 * has refreshed.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

class ShuffleDelayedTask implements Runnable {
    final ShuffleButtonListener shuffleListener;

    ShuffleDelayedTask(ShuffleButtonListener listener) {
        this.shuffleListener = listener;
    }

    public void run() {
        this.shuffleListener.fragment.coverFlow.setTransparency();
    }
}
