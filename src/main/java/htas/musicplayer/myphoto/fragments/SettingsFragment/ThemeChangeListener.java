/*
 * Host callbacks; SettingsFragment calls refreshTheme after saving a new theme colour.
 */
package htas.musicplayer.myphoto.fragments.SettingsFragment;

public interface ThemeChangeListener {


    void refreshTheme();

    void setThemeColor(int color);
}
