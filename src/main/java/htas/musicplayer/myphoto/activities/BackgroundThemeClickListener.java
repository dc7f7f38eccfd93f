/*
 * Click handler for one bundled background theme: it stores the theme index in the activity's
 * preferences under two keys and shows the matching drawable in the preview.
 */
package htas.musicplayer.myphoto.activities;

import android.content.SharedPreferences;
import android.view.View;

class BackgroundThemeClickListener implements View.OnClickListener {
    final ThemeImageAdapter host;
    final int themeIndex;

    BackgroundThemeClickListener(ThemeImageAdapter host, int themeIndex) {
        this.host = host;
        this.themeIndex = themeIndex;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor themeEditor = host.activity.preferences.edit();
        // Writing a bundled index to "check" replaces the 1000 marker that BackgroundUtils reads
        // as selecting a custom image.
        themeEditor.putInt("check", themeIndex);
        themeEditor.commit();
        SharedPreferences.Editor editor = host.activity.preferences.edit();
        editor.putInt("BackgroundTheme", themeIndex);
        editor.commit();
        host.activity.themePreview.setImageResource(AppConstants.MUSIC_BACKGROUNDS[themeIndex]);
    }
}
