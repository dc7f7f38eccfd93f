/*
 * Shows the splash layout, then after SPLASH_DELAY runs SplashNavigator on the main thread to move
 * on to HomeActivity.
 */
package htas.musicplayer.myphoto.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import htas.musicplayer.myphoto.R;

/**
 * Launcher screen: shows the splash, then SplashNavigator opens HomeActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * The delay is in milliseconds, as postDelayed expects, so 1500 gives a 1.5 second splash.
     */
    static final int SPLASH_DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new SplashNavigator(this), SPLASH_DELAY);
    }
}
