/*
 * Robolectric tests that start HomeActivity, open its settings fragment or the wallpaper and theme
 * screens, and click views. They then check backgrounds, started intents and the app's default
 * shared preferences. setUp runs before each test. Most tests go through startHome and
 * openSettings, which idle the main looper so that posted work finishes before any view is read.
 * Native graphics mode lets the last test write and decode a real JPEG.
 */
package htas.musicplayer.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import htas.musicplayer.myphoto.activities.AppConstants;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.FlorenceThemeActivity;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.activities.SetWallpaperActivity;
import htas.musicplayer.myphoto.colors.ColorPalette;

/**
 * The settings screen's theme colour and links, and the bundled background themes, through the
 * app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeSettingsTest {

    /**
     * The same default preferences store the app reads, so tests both seed it and check what the
     * app saved.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() {
        // Grants StartTest's permission list up front, so no screen started here finds those
        // permissions denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartTest.PERMISSIONS);
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Reset so that a value left by an earlier start does not carry into this test's screens.
        HomeActivity.overlayStyle = null;
    }

    static HomeActivity startHome() {
        // setup() runs create, start, post-create, resume and visible; idling then runs whatever
        // the activity posted to the main looper.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static View openSettings(HomeActivity home) {
        // Idling lets any pending fragment transaction run before the lookup by the same tag. A
        // missing fragment then fails here rather than as a later NullPointerException.
        home.showFragment("settings");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment settings = home.getSupportFragmentManager().findFragmentByTag("settings");
        assertNotNull(settings);
        return settings.getView();
    }

    static int colorOf(View view) {
        // Throws ClassCastException when the background is not a ColorDrawable, so callers use it
        // only on views painted with a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void pickedColourIsAppliedSavedAndRestored() {
        HomeActivity home = startHome();
        View settings = openSettings(home);
        View sheet = settings.findViewById(R.id.layout_bottomsheet_colorpicker);
        settings.findViewById(R.id.theme_card).performClick();
        assertEquals(View.VISIBLE, sheet.getVisibility());

        GridView grid = (GridView) settings.findViewById(R.id.gridview_cp);
        assertEquals(ColorPalette.getGridColors().size(), grid.getAdapter().getCount());
        // getView with no recycled view builds a fresh row for position 9. Clicking its image runs
        // the adapter's click handler even though the row is not on screen.
        grid.getAdapter().getView(9, null, grid).findViewById(R.id.img_colorselection_row).performClick();

        // Index 9 of getAllColors matches grid position 9 because everyPaletteColourParses checks
        // that the two lists are equal. The default of 0 makes a missing preference fail.
        int color = Color.parseColor(ColorPalette.getAllColors().get(9));
        assertEquals(color, prefs.getInt("pref_theme_color", 0));
        assertEquals(color, colorOf(settings.findViewById(R.id.settings_action_container)));
        assertEquals(color, colorOf(home.findViewById(R.id.home_toolbar)));
        assertEquals(View.GONE, sheet.getVisibility());

        // A screen opened after shows it
        FlorenceThemeActivity themes = Robolectric.buildActivity(FlorenceThemeActivity.class).setup().get();
        assertEquals(color, colorOf(themes.findViewById(R.id.toolbar)));

        // The next start restores it
        HomeActivity.overlayStyle = null;
        // With both statics cleared, the colour read on the next start can only come from the
        // saved preference.
        HomeActivity.themeColor = 0;
        HomeActivity again = startHome();
        assertEquals(color, HomeActivity.themeColor);
        assertEquals(color, colorOf(again.findViewById(R.id.home_toolbar)));
    }

    @Test
    public void everyPaletteColourParses() {
        // Equal lists let the other tests treat a grid position as an index into getAllColors.
        assertEquals(ColorPalette.getAllColors(), ColorPalette.getGridColors());
        for (String color : ColorPalette.getAllColors()) {
            // parseColor throws IllegalArgumentException on a string it can't read, which fails
            // the test at the first bad entry; the result is unused.
            Color.parseColor(color);
        }
    }

    @Test
    public void linksOpenAsViewIntents() {
        HomeActivity home = startHome();
        View settings = openSettings(home);
        // links and targets are parallel arrays: the view at index i must start a VIEW intent for
        // the URI at index i.
        int[] links = {R.id.layout_privacypolicy_st, R.id.layout_moreapps_st, R.id.layout_rateus_st};
        String[] targets = {home.getString(R.string.privacy_url), AppConstants.DEVELOPER_URL,
                "market://details?id=htas.musicplayer.myphoto"};
        for (int i = 0; i < links.length; i++) {
            settings.findViewById(links[i]).performClick();
            // getNextStartedActivity removes the intent it returns. Each pass therefore sees only
            // what its own click started, and a click that starts nothing gives null.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(targets[i], opened.getDataString());
        }
    }

    @Test
    public void pickedBundledBackgroundShowsOnHome() {
        // The controller is kept, not just the activity, so that home can later be paused, stopped
        // and brought back.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SetWallpaperActivity wallpaper = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
        wallpaper.findViewById(R.id.rel_setWall).performClick();
        Intent next = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(FlorenceThemeActivity.class.getName(), next.getComponent().getClassName());

        // Building the theme screen from the captured intent passes on whatever extras
        // SetWallpaperActivity put in it.
        FlorenceThemeActivity themes = Robolectric.buildActivity(FlorenceThemeActivity.class, next).setup().get();
        GridView grid = (GridView) themes.findViewById(R.id.gridview);
        assertEquals(20, grid.getAdapter().getCount());
        // Home is stopped before the pick. The new background must therefore be applied when home
        // comes back, not while it is showing.
        home.pause().stop();
        grid.getAdapter().getView(4, null, grid).performClick();
        int fifth = AppConstants.MUSIC_BACKGROUNDS[4];
        // getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from,
        // so position 4 must map to MUSIC_BACKGROUNDS[4].
        assertEquals(fifth, shadowOf(((ImageView) themes.findViewById(R.id.img_settedtheme)).getDrawable()).getCreatedFromResId());

        // Replays returning to home; one of these callbacks must reload the background.
        home.restart().start().resume();
        assertEquals(fifth, shadowOf(home.get().findViewById(R.id.drawer_layout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void customImageWinsOnlyUnderCheck1000() throws Exception {
        // The width of 90 lets the assertion below show that the file's own pixels were decoded at
        // full size.
        Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "custom.jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        // With check 1000, the path under BackgroundTheme selects the custom image. The same key
        // is later overwritten with an int, which SharedPreferences allows.
        prefs.edit().putInt("check", 1000).putString("BackgroundTheme", file.getAbsolutePath()).commit();
        BackgroundUtils.applyBackground(RuntimeEnvironment.getApplication(), view);
        assertTrue(view.getBackground() instanceof BitmapDrawable);
        assertEquals(90, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
        RelativeLayout layout = new RelativeLayout(RuntimeEnvironment.getApplication());
        // applyCustomBackground reads its path from BackgroundFilepath, a different key from the
        // one applyBackground reads.
        prefs.edit().putString("BackgroundFilepath", file.getAbsolutePath()).commit();
        BackgroundUtils.applyCustomBackground(RuntimeEnvironment.getApplication(), layout);
        assertTrue(layout.getBackground() instanceof BitmapDrawable);

        // BackgroundFilepath stays set, so the applyCustomBackground call below shows that check,
        // not whether a path is stored, chooses the bundled image.
        prefs.edit().putInt("check", 7).putInt("BackgroundTheme", 7).commit();
        BackgroundUtils.applyBackground(RuntimeEnvironment.getApplication(), view);
        assertEquals(AppConstants.MUSIC_BACKGROUNDS[7].intValue(), shadowOf(view.getBackground()).getCreatedFromResId());
        BackgroundUtils.applyCustomBackground(RuntimeEnvironment.getApplication(), layout);
        assertEquals(AppConstants.MUSIC_BACKGROUNDS[7].intValue(), shadowOf(layout.getBackground()).getCreatedFromResId());
    }
}
