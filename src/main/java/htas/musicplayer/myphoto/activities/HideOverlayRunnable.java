package htas.musicplayer.myphoto.activities;

import android.view.View;

/**
 * No null checks here. playerFragment and coverFlow must exist when this runs.
 */
class HideOverlayRunnable implements Runnable {
    final HomeActivity activity;

    HideOverlayRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playerFragment.coverFlow.setVisibility(View.GONE);
    }
}
