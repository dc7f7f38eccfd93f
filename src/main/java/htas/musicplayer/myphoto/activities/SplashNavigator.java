/*
 * When run, opens HomeActivity from the splash screen and then finishes the splash activity, so
 * Back from home does not return to it.
 */
package htas.musicplayer.myphoto.activities;

import android.content.Intent;

class SplashNavigator implements Runnable {
    final SplashActivity activity; SplashNavigator(SplashActivity activity){this.activity=activity;}

    @Override
    public void run() {
        Intent homeIntent = new Intent(activity, HomeActivity.class);
        activity.startActivity(homeIntent);
        activity.finish();
    }
}
