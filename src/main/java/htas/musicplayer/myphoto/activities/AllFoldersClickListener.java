/*
 * Click handler that asks the owning HomeActivity to show the fragment registered under the key
 * "allFolders".
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

class AllFoldersClickListener implements View.OnClickListener {
    final HomeActivity activity;

    AllFoldersClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment("allFolders");
    }
}
