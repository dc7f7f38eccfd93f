/*
 * Passes navigation drawer selections and taps on the home screen's buttons to
 * HomeActivity.navigate, which tells the two apart by their ids.
 */
package htas.musicplayer.myphoto.activities;

import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.view.View;

/**
 * Drawer items and the home screen's menu, new-playlist and all-playlists buttons.
 */
class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    final HomeActivity activity;

    DrawerItemListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the tapped item as the selected one in the drawer.
        activity.navigate(item.getItemId());
        return true;
    }

    @Override
    public void onClick(View view) {
        activity.navigate(view.getId());
    }
}
