/*
 * Wraps one activity. hasPermission asks the package manager whether INTERNET is granted to this
 * package, and applyColor casts the activity to ThemeChangeListener and passes the colour on.
 */
package htas.musicplayer.myphoto.activities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import htas.musicplayer.myphoto.fragments.SettingsFragment.ThemeChangeListener;

/**
 * Per-screen helper for the hosting activity: the network permission check before links open, and
 * the theme colour hand-off to the activity.
 */
public class ActivityHelper {

    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when the app holds the internet permission that web links need.
     */
    public boolean hasPermission() {
        // Checked by package name through the package manager rather than through a runtime
        // request.
        return activity.getPackageManager().checkPermission(Manifest.permission.INTERNET,
                activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The activity must implement ThemeChangeListener; it keeps the colour as its theme colour.
     */
    public void applyColor(int color) {
        ((ThemeChangeListener) activity).setThemeColor(color);
    }
}
