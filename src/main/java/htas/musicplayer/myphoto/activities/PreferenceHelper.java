/*
 * Static wrappers that read and write single values in the app's default SharedPreferences, so
 * callers pass a key and a Context on every call. Writes use apply(), which updates memory at once
 * and saves to disk in the background; reads return a fixed default when the key is absent.
 */
package htas.musicplayer.myphoto.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    public static final String THEME_COLOR_KEY = "pref_theme_color";

    public static final String FIRST_OPEN_SPLASH_KEY = "pref_first_open_splash";

    public static void saveString(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.
                getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.
                getDefaultSharedPreferences(context);
        // A missing key gives an empty string.
        return preferences.getString(key, "");
    }

    public static void saveInt(String key, int value, Context context) {
        SharedPreferences preferences = PreferenceManager.
                getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.
                getDefaultSharedPreferences(context);
        // A missing key gives 0, so a stored 0 and no value at all look the same.
        return preferences.getInt(key, 0);
    }

    public static boolean saveBoolean(String key, boolean value, Context context) {
        SharedPreferences preferences = PreferenceManager.
                getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
        // The stored value is returned so the call can be used inline.
        return value;
    }

    public static boolean getBoolean(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.
                getDefaultSharedPreferences(context);
        // A missing key gives false.
        return preferences.getBoolean(key, false);
    }
}
