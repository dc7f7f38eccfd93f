package htas.musicplayer.myphoto.activities;

import android.view.View;

/**
 * No null checks here. playerFragment and loadingView must exist when this runs.
 */
class HideProgressRunnable implements Runnable {
    final HomeActivity activity;

    HideProgressRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playerFragment.loadingView.setVisibility(View.GONE);
    }
}
