package htas.musicplayer.myphoto.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.preference.PreferenceManager;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;

import htas.musicplayer.myphoto.imaging.BitmapUtils;

/**
 * Background-related helpers: scaling, cropping, screen-size cache and theme loading.
 */
public class BackgroundUtils {
    /**
     * These stay 0 until initScreenSize runs.
     */
    private static int screenWidth;
    private static int screenHeight;
    public static int displayIndex;

    /**
     * Caches the current device width and height.
     */
    public static void initScreenSize(Context context) {
        // Display.getSize reports the app's usable area, which can be smaller than the physical
        // panel.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
    }

    /**
     * Draws the bitmap into a new bitmap of the given size, scaled to the target height for
     * landscape sources or to the target width otherwise, and centered along the other axis.
     */
    public static Bitmap letterboxBitmap(int displayWidth, int displayHeight, Bitmap bitmap) {
        Bitmap targetBitmap = Bitmap.createBitmap(displayWidth, displayHeight, Bitmap.Config.ARGB_8888);
        Matrix transformation;
        // Square sources take the else branch and are scaled to the target width.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            // For a 2000x1000 source into 1080x1920: scale = 1.92, scaled width 3840, shiftX =
            // (1080 - 3840) / 2 = -1380. Both sides are cut, not padded.
            float scale = (float) displayHeight / bitmap.getHeight();
            float shiftX = (displayWidth - scale * bitmap.getWidth()) / 2;
            float shiftY = 0.0f;
            transformation = new Matrix();
            transformation.postTranslate(shiftX, shiftY);
            // preScale after postTranslate still scales first, so the shift is measured in target
            // pixels.
            transformation.preScale(scale, scale);

        } else {
            // For a 1000x2000 source into 1080x1920: scale = 1.08, scaled height 2160, shiftY =
            // (1920 - 2160) / 2 = -120.
            float scale = (float) displayWidth / bitmap.getWidth();
            float shiftX = 0.0f;
            float shiftY = (displayHeight - scale * bitmap.getHeight()) / 2;
            transformation = new Matrix();
            transformation.postTranslate(shiftX, shiftY);
            transformation.preScale(scale, scale);
        }
        Paint paint = new Paint();
        // Filtering smooths the result when scaling up or down.
        paint.setFilterBitmap(true);
        Canvas canvas = new Canvas(targetBitmap);
        // Target pixels the source does not cover stay transparent.
        canvas.drawBitmap(bitmap, transformation, paint);
        return targetBitmap;
    }

    /**
     * Builds a center-cropped bitmap of the given size.
     */
    public static Bitmap centerCropBitmap(Bitmap source, int displayWidth, int displayHeight) {
        int originalWidth = source.getWidth();
        int originalHeight = source.getHeight();

        float widthRatio = (float) displayWidth / originalWidth;
        float heightRatio = (float) displayHeight / originalHeight;
        // Taking the larger ratio makes the scaled image cover both target dimensions. For
        // 2000x1000 into 1080x1920, ratios are 0.54 and 1.92, giving 3840x1920 with left = -1380
        // and top = 0.
        float startingRatio = Math.max(widthRatio, heightRatio);
        float scaledWidth = startingRatio * originalWidth;
        float scaledHeight = startingRatio * originalHeight;

        float left = (displayWidth - scaledWidth) / 2;
        float top = (displayHeight - scaledHeight) / 2;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        Bitmap dest = Bitmap.createBitmap(displayWidth, displayHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        // A null source rect draws the whole source into targetRect, and the canvas clips the
        // overflow.
        canvas.drawBitmap(source, null, targetRect, null);
        return dest;
    }

    /**
     * Applies the saved theme (custom image or bundled drawable) as the view's background.
     */
    public static void applyBackground(Context context, ImageView view) {
        // "check" == 1000 marks a custom image whose Uri is stored under "BackgroundTheme"
        if (PreferenceManager.getDefaultSharedPreferences(context).getInt("check", 0) == 1000) {
            Bitmap loadedBitmap = BitmapUtils.loadBitmapFromPath(Uri.parse(PreferenceManager.getDefaultSharedPreferences(context).getString("BackgroundTheme", "")));
            view.setBackground(new BitmapDrawable(context.getResources(), loadedBitmap));
        } else {
            // Here "BackgroundTheme" is read as an int index. When "check" is not 1000 it must
            // hold an int, because getInt throws ClassCastException on a stored string.
            view.setBackgroundResource(AppConstants.MUSIC_BACKGROUNDS[PreferenceManager.getDefaultSharedPreferences(context).getInt("BackgroundTheme", 0)]);
        }
    }

    /**
     * Returns the active theme as a bitmap.
     */
    public static Bitmap loadBackgroundBitmap(Context context) {
        // Uses the same selection rule as applyBackground, but returns the bitmap instead of
        // applying it.
        if (PreferenceManager.getDefaultSharedPreferences(context).getInt("check", 0) == 1000) {
            return BitmapUtils.loadBitmapFromPath(Uri.parse(PreferenceManager.getDefaultSharedPreferences(context).getString("BackgroundTheme", "")));
        } else {
            // Decodes the bundled drawable at its resource size, with no scaling to the screen.
            return BitmapFactory.decodeResource(context.getResources(),
                    AppConstants.MUSIC_BACKGROUNDS[PreferenceManager.getDefaultSharedPreferences(context).getInt("BackgroundTheme", 0)]);
        }
    }

    /**
     * Applies drawable/local theme to the nav drawer background.
     */
    public static void applyDrawerBackground(Context context, DrawerLayout drawer) {
        // Same selection rule as applyBackground, applied to the drawer.
        if (PreferenceManager.getDefaultSharedPreferences(context).getInt("check", 0) == 1000) {
            Bitmap bitmap = BitmapUtils.loadBitmapFromPath(Uri.parse(PreferenceManager.getDefaultSharedPreferences(context).getString("BackgroundTheme", "")));
            drawer.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        } else {
            drawer.setBackgroundResource(AppConstants.MUSIC_BACKGROUNDS[PreferenceManager.getDefaultSharedPreferences(context).getInt("BackgroundTheme", 0)]);
        }
    }

    /**
     * Applies the image at the saved file path when the theme is custom, otherwise the bundled drawable.
     */
    public static void applyCustomBackground(Context context, RelativeLayout layout) {
        // Unlike the other helpers, this one picks custom mode by "BackgroundFilepath" existing
        // and "check" equal to 1000.
        File file = new File(PreferenceManager.getDefaultSharedPreferences(context).getString("BackgroundFilepath", ""));
        if (file.exists()) {
            // decodeFile returns null for an unreadable file, and letterboxBitmap then throws on
            // bm.getWidth().
            Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
            // Uses a fixed 1080x1920 target, not the cached screen size.
            bm = BackgroundUtils.letterboxBitmap(1080, 1920, bm);
            int themeIndex = PreferenceManager.getDefaultSharedPreferences(context).getInt("check", 0);
            // The decoded bitmap is dropped here, and any index other than 1000 uses the bundled
            // drawable; for a bundled theme "check" holds the same index as "BackgroundTheme".
            if (themeIndex != 1000) {
                layout.setBackgroundResource(AppConstants.MUSIC_BACKGROUNDS[themeIndex]);
                return;
            }
            layout.setBackground(new BitmapDrawable(context.getResources(), bm));
        } else {
            layout.setBackgroundResource(AppConstants.MUSIC_BACKGROUNDS[PreferenceManager.getDefaultSharedPreferences(context).getInt("BackgroundTheme", 0)]);
        }
    }
}
