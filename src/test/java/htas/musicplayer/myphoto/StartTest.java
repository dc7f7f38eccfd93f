/*
 * Starts the app the way a launcher would and checks that it reaches HomeActivity, then prints the
 * visible texts and saves a PNG of the home window. launch resolves the one launcher activity from
 * the manifest, runs it, and advances the main looper so the splash can start its next screen. It
 * then builds that screen from the splash's own intent. collectTexts walks the view tree
 * depth-first, and PERMISSIONS is shared with PlaylistsTest.
 */
package htas.musicplayer.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * The app's start in its host: the manifest's launcher activity is launched as Android would, the
 * splash goes on to the home screen, the texts on screen are printed and a screenshot is written.
 * -Dmusic=DIR offers a folder of audio files as the device's media library; -Dscreenshot=FILE
 * names the PNG (target/screenshot.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Granted before any activity is built so permission checks during setup find them already
     * granted.
     */
    static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /** Launches the launcher activity and follows it to the activity it starts; returns that one. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // The manifest must declare exactly one launcher activity; none or several fails here.
        assertEquals(1, launchers.size());
        ActivityInfo info = launchers.get(0).activityInfo;
        Activity splash = Robolectric.buildActivity(classOf(info.name), main).setup().get();
        // Runs main-looper work posted up to 10 seconds ahead, so any delayed hand-off from the
        // splash has to fall inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash starts the next screen", next);
        // Robolectric records started activities without launching them, so the next one is built
        // from the splash's intent to keep its extras as in a real start.
        Activity home = Robolectric.buildActivity(classOf(next.getComponent().getClassName()), next).setup().get();
        // Gives the home screen 2 seconds of looper time for its own posted work before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return home;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(String name) {
        try {
            // A class that cannot be found becomes an AssertionError, so the test fails with the
            // cause attached and no checked exception needs declaring.
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherGoesThroughSplashToHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The media library is installed before launch so the home screen finds it while it sets
        // up.
        MediaLibrary.install();
        if (System.getProperty("music") != null) {
            MediaLibrary.addFolder(new File(System.getProperty("music")));
        }
        Activity home = launch();
        assertTrue(home instanceof HomeActivity);
        assertNotNull("the home lists are set up", home.findViewById(R.id.localMusicList_home));

        View root = home.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen texts (" + home.getClass().getSimpleName() + "):" + texts);
        // Width and height are kept at least 1 because Bitmap.createBitmap rejects zero sizes,
        // which a decor view that has not been laid out would report.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    static void collectTexts(View view, StringBuilder texts) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and each text goes on its own indented line under the heading
        // printed by the test.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
