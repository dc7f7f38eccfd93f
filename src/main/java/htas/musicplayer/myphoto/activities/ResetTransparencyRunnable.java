/*
 * Runnable that resets the activity's transparencyPending flag, then calls setTransparency on the
 * player fragment's cover flow when both the fragment and the cover flow exist.
 */
package htas.musicplayer.myphoto.activities;

class ResetTransparencyRunnable implements Runnable {
    final HomeActivity activity;

    ResetTransparencyRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.transparencyPending = false;
        if (activity.playerFragment != null && activity.playerFragment.coverFlow != null) {
            activity.playerFragment.coverFlow.setTransparency();
        }
    }
}
