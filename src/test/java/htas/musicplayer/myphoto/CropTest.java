/*
 * Robolectric tests with native graphics. Each picks a generated photo in SetWallpaperActivity,
 * runs CropImageActivity on the crop request that follows, and hands the crop's result back with
 * receiveResult. They check that a saved background is 9:16 and that BackgroundUtils applies it.
 * They also check that backing out changes no preference, that the crop window keeps its ratio
 * inside the image through drags and turns, and that an unreadable photo ends in an error result.
 */
package htas.musicplayer.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import htas.musicplayer.myphoto.ImageCropper.CropImage;
import htas.musicplayer.myphoto.ImageCropper.CropImageActivity;
import htas.musicplayer.myphoto.ImageCropper.CropImageView;
import htas.musicplayer.myphoto.ImageCropper.CropOverlayView;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.SetWallpaperActivity;

/**
 * A gallery photo as background: picked from SetWallpaperActivity, cropped 9:16 in
 * CropImageActivity and stored as the custom background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    static Uri photo(int width, int height) throws Exception {
        // A solid colour photo of the given size, written as PNG to one cache file that each call
        // overwrites; PNG ignores the quality 100.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks the photo in SetWallpaperActivity; returns the crop request it then starts. */
    static IntentForResult pickPhoto(SetWallpaperActivity wallpaper, Uri photo) {
        wallpaper.findViewById(R.id.rel_setMyPhoto).performClick();
        IntentForResult pick = shadowOf(wallpaper).getNextStartedActivityForResult();
        // The test pins the request codes used: 1002 for the gallery pick and 203 for the crop
        // that follows.
        assertEquals(1002, pick.requestCode);
        // Answering the pick with the photo's Uri makes the activity start the crop, which the
        // next started-for-result intent then holds.
        shadowOf(wallpaper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        IntentForResult crop = shadowOf(wallpaper).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        return crop;
    }

    static CropImageActivity startCrop(Intent intent) {
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        // Idling runs work the activity posted while starting, before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return crop;
    }

    static void drag(View view, float fromX, float fromY, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // One move straight to the end point, then the up there, each 10 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, fromX + dx, fromY + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, fromX + dx, fromY + dy, 0));
    }

    static CropOverlayView overlay(CropImageActivity crop) {
        // The cast relies on the overlay being the crop view's child at index 1.
        return (CropOverlayView) ((CropImageView) crop.findViewById(R.id.cropImageView)).getChildAt(1);
    }

    @Test
    public void croppedPhotoBecomesTheBackground() throws Exception {
        SetWallpaperActivity wallpaper = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
        IntentForResult request = pickPhoto(wallpaper, photo(1200, 800));
        CropImageActivity crop = startCrop(request.intent);

        RectF window = overlay(crop).getCropWindowRect();
        // Starting at the window's centre grabs the window itself, so the drag moves it 40 px
        // right without resizing it.
        drag(overlay(crop), window.centerX(), window.centerY(), 40, 0);
        crop.findViewById(R.id.crop_rotate_btn).performClick();
        crop.findViewById(R.id.crop_save_btn).performClick();
        assertTrue(crop.isFinishing());
        // Save finishes the crop with RESULT_OK and a result intent, which is then handed to the
        // wallpaper activity.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        shadowOf(wallpaper).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(wallpaper);
        // A successful crop stores 1000 under "check" and the saved file's path under
        // "BackgroundTheme"; the decoded file must be 9:16 within 0.01.
        assertEquals(1000, prefs.getInt("check", 0));
        Bitmap saved = BitmapFactory.decodeFile(prefs.getString("BackgroundTheme", ""));
        assertEquals(9f / 16f, saved.getWidth() / (float) saved.getHeight(), 0.01f);

        ImageView background = new ImageView(wallpaper);
        BackgroundUtils.applyBackground(wallpaper, background);
        // The background drawable must be built from that file, so its bitmap has the saved
        // image's width.
        assertEquals(saved.getWidth(), ((BitmapDrawable) background.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void leavingTheCropChangesNothing() throws Exception {
        SetWallpaperActivity wallpaper = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
        IntentForResult request = pickPhoto(wallpaper, photo(1200, 800));
        CropImageActivity crop = startCrop(request.intent);

        crop.onBackPressed();
        // Back does not finish at once; it shows a confirmation dialog whose positive button
        // leaves with RESULT_CANCELED.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());

        shadowOf(wallpaper).receiveResult(request.intent, Activity.RESULT_CANCELED, shadowOf(crop).getResultIntent());
        // A cancelled result leaves "check" unset, read as the default 0.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(wallpaper).getInt("check", 0));
    }

    @Test
    public void windowKeepsItsRatioInsideTheImageAfterMovesAndRotation() throws Exception {
        SetWallpaperActivity wallpaper = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
        CropImageActivity crop = startCrop(pickPhoto(wallpaper, photo(1200, 800)).intent);
        CropImageView view = (CropImageView) crop.findViewById(R.id.cropImageView);
        CropOverlayView overlay = overlay(crop);

        for (int turn = 0; turn < 2; turn++) {
            RectF window = overlay.getCropWindowRect();
            assertEquals(9f / 16f, window.width() / window.height(), 0.01f);
            // A 5000 px drag pulls far past the image, so the window must be clamped: it keeps its
            // width and stays within the bounds rect.
            drag(overlay, window.centerX(), window.centerY(), 5000, 5000);
            RectF moved = overlay.getCropWindowRect();
            RectF bounds = overlay.getBoundsRect();
            assertEquals(window.width(), moved.width(), 0.01f);
            assertTrue(moved.left >= bounds.left - 0.01f && moved.right <= bounds.right + 0.01f);
            assertTrue(moved.top >= bounds.top - 0.01f && moved.bottom <= bounds.bottom + 0.01f);
            Rect rect = view.getCropRect();
            // The same window, mapped back to image pixels, must lie inside the 1200 by 800 photo.
            assertTrue(rect.left >= 0 && rect.top >= 0 && rect.right <= 1200 && rect.bottom <= 800);
            crop.findViewById(R.id.crop_rotate_btn).performClick();
        }
        // Turned twice: upright again, the frame spans the image's height
        Rect upright = view.getCropRect();
        assertEquals(9f / 16f, upright.width() / (float) upright.height(), 0.02f);
        // Upright again, the photo is 800 px high, so the 9:16 frame spans that height and is
        // about 450 px wide.
        assertEquals(800, upright.height());
        // Turned once more: the 9:16 frame spans the image's width
        crop.findViewById(R.id.crop_rotate_btn).performClick();
        Rect rect = view.getCropRect();
        assertEquals(16f / 9f, rect.width() / (float) rect.height(), 0.02f);
        // After a third turn the frame spans the 1200 px width, so in image pixels it is 1200 by
        // about 675, a 16:9 ratio.
        assertEquals(1200, rect.width());
    }

    @Test
    public void unreadablePhotoReturnsTheErrorResult() throws Exception {
        SetWallpaperActivity wallpaper = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
        // No file exists at this path, so loading the photo fails.
        IntentForResult request = pickPhoto(wallpaper, Uri.fromFile(new File("/nowhere/photo.png")));
        CropImageActivity crop = startCrop(request.intent);

        assertTrue(crop.isFinishing());
        // The crop finishes at once with result code 204 and an error in its result intent.
        assertEquals(204, shadowOf(crop).getResultCode());
        CropImage.ActivityResult result = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        assertFalse(result.isSuccessful());
        assertNotNull(result.getError());
        assertNull(result.getUri());
        // A null intent gives a null result rather than an exception.
        assertNull(CropImage.getActivityResult(null));
    }
}
