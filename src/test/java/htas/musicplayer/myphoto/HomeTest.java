/*
 * Drives HomeActivity under Robolectric against the in-memory MediaLibrary provider to check what
 * the home screen lists, what it shows when the library is empty or permission is refused, and how
 * the drawer, the recents screen and the long-press song sheets behave. Before each test,
 * resetState clears the static state that HomeActivity shares across runs, and the test then fills
 * the library before calling start. start builds the activity through its whole lifecycle and
 * drains the main looper, so the library scan and any posted list updates finish before the
 * assertions run. The touch helpers find a row by adapter position and send synthetic events to
 * its centre, so the row must already be laid out on screen.
 */
package htas.musicplayer.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.activities.SetWallpaperActivity;
import htas.musicplayer.myphoto.custombottomsheets.CustomGeneralBottomSheetDialog;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.PendingTracks;
import htas.musicplayer.myphoto.models.Queue;
import htas.musicplayer.myphoto.models.Song;

/**
 * The home screen: permissions, the media library scan, the home lists, navigation and the song
 * option sheets.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * HomeActivity keeps its song lists, overlay style and selection in static fields that outlive
     * a single test. They are therefore reset and an empty provider is registered before the test
     * adds any songs; songs added before this would be wiped.
     */
    @Before
    public void resetState() {
        PlaybackTest.resetStatics();
        HomeActivity.overlayStyle = null;
        HomeActivity.selectedSongs.clear();
        MediaLibrary.install();
    }

    /**
     * Runs every task that is due on the paused main looper, so posted work such as list updates
     * and fragment transactions completes before the next line checks the result.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Three 30000 ms songs that share one album and one artist, so a scan yields three rows, one
     * album and one artist.
     */
    static void addThreeSongs() {
        MediaLibrary.add("/sdcard/Music/Band/Album/one.wav", "one", "Album", "Band", 30000);
        MediaLibrary.add("/sdcard/Music/Band/Album/two.wav", "two", "Album", "Band", 30000);
        MediaLibrary.add("/sdcard/Music/Band/Album/three.wav", "three", "Album", "Band", 30000);
    }

    /**
     * Permissions have to be granted before the activity is built, because its startup reacts to
     * them; with granted false nothing is granted, so the refused path can be tested. setup() runs
     * create, start, resume and visibility, and the idle afterwards lets the work those steps
     * posted finish.
     */
    static HomeActivity start(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(StartTest.PERMISSIONS);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Holds ACTION_DOWN at the row's centre while one second of looper time passes, which is
     * longer than the view system's long-press timeout, so the long-press callback fires before
     * ACTION_UP arrives. If the position is not laid out, findViewByPosition returns null and this
     * throws.
     */
    static void longPress(RecyclerView list, int position) {
        View child = list.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The up event reuses the down time, so both events form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * The up event follows the down event 50 ms later and no looper time passes in between, so no
     * long press triggers and the gesture counts as a click on the row.
     */
    static void tap(RecyclerView list, int position) {
        View child = list.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Reads the text of the TextView with the given id inside the laid-out row; it throws if the
     * row is not on screen or the view is not a TextView.
     */
    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    /**
     * Looks up the bottom sheet fragment under the tag that the long press registered it with,
     * clicks an action inside the sheet's dialog, and idles so that the action's queue or dialog
     * changes are in place before the caller checks them.
     */
    static void clickSheetAction(HomeActivity home, String tag, int actionId) {
        CustomGeneralBottomSheetDialog sheet = (CustomGeneralBottomSheetDialog) home.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("the long press opens " + tag, sheet);
        sheet.getDialog().findViewById(actionId).performClick();
        idle();
    }

    /**
     * Songs come back from the provider in the order they were added, so allSongs index 0 is "one"
     * with the path it was added under.
     */
    @Test
    public void grantedPermissionsListTheDeviceSongs() {
        addThreeSongs();
        HomeActivity home = start(true);

        assertEquals(3, HomeActivity.allSongs.size());
        assertEquals("one", HomeActivity.allSongs.get(0).getTitle());
        assertEquals("/sdcard/Music/Band/Album/one.wav", HomeActivity.allSongs.get(0).getPath());
        assertEquals(1, HomeActivity.albums.size());
        assertEquals(1, HomeActivity.artists.size());
        assertEquals("Album", HomeActivity.artistList.getArtists().get(0).getName());
        RecyclerView local = (RecyclerView) home.findViewById(R.id.localMusicList_home);
        assertEquals(View.VISIBLE, local.getVisibility());
        assertEquals(3, local.getAdapter().getItemCount());
        assertEquals("one", rowText(local, 0, R.id.card_title));
        // Nothing played and no playlists yet: both lists show their empty state.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_recents_home).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recentsMusicList_home).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_playlists_home).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.playlist_home).getVisibility());
        // With an empty queue the bar is INVISIBLE rather than GONE, so it still takes up its
        // space.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.now_playing_bar).getVisibility());
    }

    /**
     * With no rows from the provider, the list is hidden and its placeholder appears.
     */
    @Test
    public void emptyLibraryShowsTheEmptyState() {
        HomeActivity home = start(true);

        assertEquals(0, HomeActivity.allSongs.size());
        assertEquals(View.GONE, home.findViewById(R.id.localMusicList_home).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_local_home).getVisibility());
    }

    @Test
    public void nowPlayingBarShowsTheCurrentEntry() {
        // The queue is filled before start, so the home screen finds an entry at queueIndex 0 when
        // it first binds the bar.
        HomeActivity.queue = new Queue();
        HomeActivity.queue.addItem(new ListEntry(true, new Song(1, "/sdcard/a.wav", "Album", "Current song", "Band", 1000), null));
        HomeActivity home = start(true);

        assertEquals(View.VISIBLE, home.findViewById(R.id.now_playing_bar).getVisibility());
        assertEquals("Current song", ((TextView) home.findViewById(R.id.current_title_home)).getText().toString());
    }

    /**
     * Starts without permissions and delivers a refused result by hand: -1 is
     * PackageManager.PERMISSION_DENIED, used for every requested permission.
     */
    @Test
    public void deniedPermissionsShowTheSnackbarWithSettings() {
        HomeActivity home = start(false);
        int[] denied = new int[StartTest.PERMISSIONS.length];
        java.util.Arrays.fill(denied, -1);
        home.onRequestPermissionsResult(HomeActivity.PERMISSION_REQUEST_CODE, StartTest.PERMISSIONS, denied);
        idle();

        TextView text = (TextView) home.findViewById(R.id.snackbar_text);
        assertNotNull("the snackbar is shown", text);
        assertEquals(home.getString(R.string.runtime_permission_msg), text.getText().toString());
        // The snackbar action should open this app's details page in system settings, identified
        // by a package: URI.
        home.findViewById(R.id.snackbar_action).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getData().toString());
    }

    /**
     * Each drawer entry that opens a screen shows a resumed fragment under its tag and hides
     * home_content. Back then empties the back stack and shows home again, so each pass through
     * the loop starts from the home screen.
     */
    @Test
    public void drawerOpensEachScreenAndBackReturnsHome() {
        addThreeSongs();
        HomeActivity home = start(true);
        // items and keys are paired by index and must keep the same length and order.
        int[] items = {R.id.nav_local, R.id.nav_folders, R.id.nav_playlists, R.id.nav_recent,
                R.id.nav_new_playlist, R.id.nav_settings};
        String[] keys = {"local", "allFolders", "allPlaylists", "recent", "newPlaylist", "settings"};
        for (int i = 0; i < items.length; i++) {
            home.navigationView.getMenu().performIdentifierAction(items[i], 0);
            idle();
            Fragment shown = home.getSupportFragmentManager().findFragmentByTag(keys[i]);
            assertNotNull(keys[i] + " is shown", shown);
            assertTrue(shown.isResumed());
            assertEquals(View.GONE, home.findViewById(R.id.home_content).getVisibility());

            home.onBackPressed();
            idle();
            assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
            assertEquals(View.VISIBLE, home.findViewById(R.id.home_content).getVisibility());
        }

        // These two entries start activities rather than fragments; Robolectric records
        // startActivity at once, so no idle is needed before reading the next started intent.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_background, 0);
        assertEquals(SetWallpaperActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_trending, 0);
        assertEquals(TrendingAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recentScreenShowsTheRecentEntries() {
        MediaLibrary.add("/sdcard/a.wav", "a", "Album", "Band", 1000);
        MediaLibrary.add("/sdcard/b.wav", "b", "Album", "Band", 1000);
        // Two pending tracks whose paths are in the library are seeded before start, so the home
        // screen has recents to show.
        HomeActivity.pendingTracks = new PendingTracks();
        HomeActivity.pendingTracks.getTracks().add(new ListEntry(true, new Song(1, "/sdcard/a.wav", "Album", "a", "Band", 1000), null));
        HomeActivity.pendingTracks.getTracks().add(new ListEntry(true, new Song(2, "/sdcard/b.wav", "Album", "b", "Band", 1000), null));
        HomeActivity home = start(true);
        assertEquals(View.VISIBLE, home.findViewById(R.id.recentsMusicList_home).getVisibility());

        home.findViewById(R.id.showAll_recent).performClick();
        idle();
        RecyclerView recents = (RecyclerView) home.findViewById(R.id.recent_list);
        assertEquals(2, recents.getAdapter().getItemCount());
        // 320 dp divided by 140 dp is about 2.28, which leaves two whole columns.
        assertEquals("two 140 dp cards fit across 320 dp", 2, ((GridLayoutManager) recents.getLayoutManager()).getSpanCount());
        assertEquals("b", rowText(recents, 1, R.id.card_title));
        // Tapping the recent entry at position 1 ("b") on an empty queue makes it the only queued
        // entry.
        tap(recents, 1);
        assertEquals(1, HomeActivity.queue.getItems().size());
        assertEquals("b", HomeActivity.queue.getItems().get(0).getSong().getTitle());
    }

    /**
     * The first long press queues the second song as the same Song instance. The second opens the
     * playlist picker. The third plays the first song: the queue holds [two], so "one" goes in
     * after the current entry, giving [two, one] with queueIndex 1.
     */
    @Test
    public void longPressOpensTheSheetAndItsActionsWork() {
        addThreeSongs();
        HomeActivity home = start(true);
        RecyclerView local = (RecyclerView) home.findViewById(R.id.localMusicList_home);
        Song second = HomeActivity.allSongs.get(1);

        longPress(local, 1);
        clickSheetAction(home, "local_song_bottom_sheet", R.id.sheet_add_queue);
        assertEquals(1, HomeActivity.queue.getItems().size());
        assertSame(second, HomeActivity.queue.getItems().get(0).getSong());

        longPress(local, 1);
        clickSheetAction(home, "local_song_bottom_sheet", R.id.sheet_add_playlist);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertNotNull(picker.findViewById(R.id.add_to_playlist_list));
        // The picker is dismissed so it does not stay open above the sheet that the next long
        // press opens.
        picker.dismiss();

        longPress(local, 0);
        clickSheetAction(home, "local_song_bottom_sheet", R.id.sheet_play);
        assertEquals(2, HomeActivity.queue.getItems().size());
        assertEquals(1, HomeActivity.queueIndex);
        assertSame(HomeActivity.allSongs.get(0), HomeActivity.queue.getItems().get(1).getSong());
    }
}
