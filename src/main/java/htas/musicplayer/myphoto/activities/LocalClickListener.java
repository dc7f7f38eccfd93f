/*
 * Click handler that asks the owning HomeActivity to show the fragment under the key "local".
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

class LocalClickListener implements View.OnClickListener {
    final HomeActivity activity;

    LocalClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment("local");
    }
}
