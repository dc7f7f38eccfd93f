/*
 * Click handler that asks the owning HomeActivity to show the fragment under the key "recent".
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

class RecentClickListener implements View.OnClickListener {
    final HomeActivity activity;

    RecentClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showFragment("recent");
    }
}
