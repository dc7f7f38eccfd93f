/*
 * Shared constants for the app: a request code, the package name, a store link and two drawable
 * tables for theme backgrounds. ThemeImageAdapter sizes its grid from THUMB_BACKGROUNDS and binds
 * each cell to the drawable at that cell's position.
 */
package htas.musicplayer.myphoto.activities;

import htas.musicplayer.myphoto.R;

public class AppConstants {

    public static final int REQUEST_CODE = 1002;

    public static final String PACKAGE_NAME = "htas.musicplayer.myphoto";

    /**
     * Not final, so any code can reassign it at run time.
     */
    public static String DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=Example+Developer";

    /**
     * Twenty thumbnails, in the same numbered order as the twenty images of MUSIC_BACKGROUNDS; the
     * array length is the number of cells the theme grid shows.
     */
    public static Integer[] THUMB_BACKGROUNDS = {
            R.drawable.thumbmusic_bg1,
            R.drawable.thumbmusic_bg2,
            R.drawable.thumbmusic_bg3,
            R.drawable.thumbmusic_bg4,
            R.drawable.thumbmusic_bg5,
            R.drawable.thumbmusic_bg6,
            R.drawable.thumbmusic_bg7,
            R.drawable.thumbmusic_bg8,
            R.drawable.thumbmusic_bg9,
            R.drawable.thumbmusic_bg10,
            R.drawable.thumbmusic_bg11,
            R.drawable.thumbmusic_bg12,
            R.drawable.thumbmusic_bg13,
            R.drawable.thumbmusic_bg14,
            R.drawable.thumbmusic_bg15,
            R.drawable.thumbmusic_bg16,
            R.drawable.thumbmusic_bg17,
            R.drawable.thumbmusic_bg18,
            R.drawable.thumbmusic_bg19,
            R.drawable.thumbmusic_bg20
    };

    /**
     * Static and not final, like THUMB_BACKGROUNDS, so both the reference and its entries can be
     * changed at run time.
     */
    public static Integer[] MUSIC_BACKGROUNDS = {
            R.drawable.music_bg1,
            R.drawable.music_bg2,
            R.drawable.music_bg3,
            R.drawable.music_bg4,
            R.drawable.music_bg5,
            R.drawable.music_bg6,
            R.drawable.music_bg7,
            R.drawable.music_bg8,
            R.drawable.music_bg9,
            R.drawable.music_bg10,
            R.drawable.music_bg11,
            R.drawable.music_bg12,
            R.drawable.music_bg13,
            R.drawable.music_bg14,
            R.drawable.music_bg15,
            R.drawable.music_bg16,
            R.drawable.music_bg17,
            R.drawable.music_bg18,
            R.drawable.music_bg19,
            R.drawable.music_bg20
    };
}
