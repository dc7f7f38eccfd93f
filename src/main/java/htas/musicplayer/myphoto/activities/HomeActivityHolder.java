/*
 * Runs the home screen's setup on the UI thread by posting a HomeSetupTask that is handed this
 * holder.
 */
package htas.musicplayer.myphoto.activities;

/**
 * Owns the home screen's setup: HomeSetupTask reads the activity through the field home.
 */
class HomeActivityHolder {
    final HomeActivity home;

    HomeActivityHolder(HomeActivity home) {
        this.home = home;
    }

    void setup() {
        home.runOnUiThread(new HomeSetupTask(this));
    }
}
