/*
 * Tests playback in HomeActivity and PlayerFragment. Each test registers three 30 s songs, starts
 * the home screen with permissions granted, taps rows to queue and play them, and moves
 * main-looper time forward so the media player prepares and reaches the end of a song. Both
 * classes keep their queue, flags and media player in static fields, so resetStatics clears them
 * before each test and on every restart, and closeApp takes the activity to destroy. restart and
 * leave close and relaunch within one process, so only persisted state can come back; recreate
 * checks configuration-style recreation instead. HomeTest uses resetStatics as well.
 */
package htas.musicplayer.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.fragments.PlayerFragment.PlayerFragment;
import htas.musicplayer.myphoto.fragments.PlayerFragment.PlayerTestAccess;
import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Playback through the app's own wiring: the queue, the player's controls, favourites, recents and
 * the equalizer. Robolectric's media player plays each registered song for 30 s.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * Set by start and used again by restart, leave, recreate and closeApp; every test must call
     * start, otherwise closeApp fails on null.
     */
    ActivityController<HomeActivity> controller;

    @Before
    public void resetState() {
        resetStatics();
        MediaLibrary.install();
        MediaLibrary.add("/sdcard/Music/Band/Album/one.wav", "one", "Album", "Band", 30000);
        MediaLibrary.add("/sdcard/Music/Band/Album/two.wav", "two", "Album", "Band", 30000);
        MediaLibrary.add("/sdcard/Music/Band/Album/three.wav", "three", "Album", "Band", 30000);
    }

    /** Pausing the player stops its progress timer, which would otherwise outlive the test. */
    @After
    public void closeApp() {
        controller.pause().stop().destroy();
    }

    /**
     * HomeActivity and PlayerFragment keep their state in static fields, which outlive a run. The
     * one media player stays: a player screen left open by another test still reads it.
     */
    static void resetStatics() {
        HomeActivity.queue = null;
        HomeActivity.queueIndex = 0;
        HomeActivity.pendingTracks = null;
        // recentEntries is emptied in place rather than set to null, so the same list object stays
        // shared.
        HomeActivity.recentEntries.clear();
        HomeActivity.playlistList = null;
        HomeActivity.currentPlaylist = null;
        HomeActivity.trackList = null;
        HomeActivity.artistList = null;
        HomeActivity.equalizerSettings = null;
        HomeActivity.bottomPlayerHidden = false;
        HomeActivity.repeatAll = false;
        HomeActivity.repeatOne = false;
        HomeActivity.shuffleOn = false;
        HomeActivity.isFullScreen = false;
        HomeActivity.isPaused = false;
        PlayerFragment.showReplay = false;
        // Player screens left open by other tests keep their progress timers, which wait for this.
        PlayerTestAccess.clearPrepared();
    }

    /**
     * Runs every task that is currently due on the main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward and runs what becomes due, such as preparation, progress
     * ticks and the song-end callback after 30000 ms.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    HomeActivity start() {
        // Granting the permissions before setup lets the home screen scan the library as it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartTest.PERMISSIONS);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller.get();
    }

    /** The app is closed and started again in the same process: only what was saved comes back. */
    HomeActivity restart() {
        // Destroying first and then clearing the statics leaves only what the app wrote to
        // storage, and the new activity must read that back.
        controller.pause().stop().destroy();
        resetStatics();
        return start();
    }

    static void tap(RecyclerView list, int position) {
        // Wide enough that every card of the horizontal list is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 600);
        View child = list.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event with no looper time in between, so this
        // counts as a click, not a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A tap in the home screen's song list, then the media player prepares it. */
    static void playLocal(HomeActivity home, int position) {
        tap((RecyclerView) home.findViewById(R.id.localMusicList_home), position);
        // 100 ms of looper time is enough for the zero-delay preparation to finish and playback to
        // start.
        idleFor(100);
    }

    static MediaPlayer player() {
        // The single player kept in a static field; it is null after leave.
        return PlayerFragment.mediaPlayer;
    }

    static String playingTitle() {
        // Returns the title of the entry at queueIndex; the queue must already exist.
        return HomeActivity.queue.getItems().get(HomeActivity.queueIndex).getSong().getTitle();
    }

    static View playerView(HomeActivity home, int id) {
        // Requires the player fragment to exist and to have a view, so it only works after the
        // player has been created.
        return home.playerFragment.getView().findViewById(id);
    }

    static void click(HomeActivity home, int id) {
        playerView(home, id).performClick();
        // The 100 ms gives a control that changes songs time to prepare the next one.
        idleFor(100);
    }

    static void overflowItem(HomeActivity home, int itemId) {
        click(home, R.id.player_overflow_btn);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's item listener directly with the item found by id, which is what
        // selecting that item would do.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    @Test
    public void tappedSongPlaysAndTheBarOpensThePlayer() {
        HomeActivity home = start();
        playLocal(home, 0);

        // The first tap on an empty queue queues and plays "one". The player screen stays hidden
        // until the bar is clicked, back hides it again, and the queue button shows it again.
        assertEquals(1, HomeActivity.queue.getItems().size());
        assertTrue(player().isPlaying());
        assertEquals("one", ((TextView) home.findViewById(R.id.current_title_home)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.now_playing_bar).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.player_frag_container).getVisibility());

        home.findViewById(R.id.now_playing_bar).performClick();
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.player_frag_container).getVisibility());
        assertEquals("one", ((TextView) playerView(home, R.id.player_title)).getText().toString());
        home.onBackPressed();
        assertEquals(View.GONE, home.findViewById(R.id.player_frag_container).getVisibility());

        home.findViewById(R.id.btn_queue_home).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.player_frag_container).getVisibility());
    }

    @Test
    public void playPauseNextPreviousAndSeek() {
        HomeActivity home = start();
        // Each tap on the last entry appends to the queue, so the queue ends up [one, two, three]
        // with queueIndex 2 playing "three".
        playLocal(home, 0);
        playLocal(home, 1);
        playLocal(home, 2);

        click(home, R.id.player_play_btn);
        assertFalse(player().isPlaying());
        assertTrue(HomeActivity.isPaused);
        click(home, R.id.player_play_btn);
        assertTrue(player().isPlaying());
        click(home, R.id.player_mini_play_btn);
        assertFalse(player().isPlaying());
        click(home, R.id.player_mini_play_btn);
        assertTrue(player().isPlaying());

        // Starting from "three": previous goes to "two" and then to "one", a further previous
        // stays on "one", and next plus skip go back through "two" to "three".
        click(home, R.id.player_previous_btn);
        assertEquals("two", playingTitle());
        assertTrue(player().isPlaying());
        click(home, R.id.player_mini_previous_btn);
        assertEquals("one", playingTitle());
        click(home, R.id.player_mini_previous_btn);
        assertEquals("at the first entry there is no previous one", "one", playingTitle());
        click(home, R.id.player_next_btn);
        assertEquals("two", playingTitle());
        click(home, R.id.player_mini_skip_btn);
        assertEquals("three", playingTitle());

        SeekBar seekBar = (SeekBar) playerView(home, R.id.player_seek_bar);
        // 10000 ms shows as elapsed "0:10" (minutes:seconds) while the thumb is dragged; the seek
        // only happens on stop-tracking.
        seekBar.setProgress(10000);
        assertEquals("0:10", ((TextView) playerView(home, R.id.player_elapsed_time)).getText().toString());
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle();
        assertTrue(player().getCurrentPosition() >= 10000);
    }

    @Test
    public void songEndsWithRepeatOffAllAndOne() {
        HomeActivity home = start();
        playLocal(home, 0);
        // Queue [one, two], playing "two", the last entry. 31000 ms is longer than the 30000 ms
        // song, so each idleFor(31000) below lets exactly one song end.
        playLocal(home, 1);

        // Repeat off: the last entry ends with the replay icon, and a tap plays it again.
        idleFor(31000);
        assertFalse(player().isPlaying());
        assertTrue(PlayerFragment.showReplay);
        assertEquals(R.drawable.ic_replay_player, shadowOf(((ImageView) playerView(home, R.id.player_play_btn)).getDrawable()).getCreatedFromResId());
        click(home, R.id.player_play_btn);
        assertTrue(player().isPlaying());
        assertEquals("two", playingTitle());

        // Off, all, one, off again.
        click(home, R.id.player_repeat_btn);
        // The first press turns repeat all on, so the end of "two" wraps around to "one".
        assertTrue(HomeActivity.repeatAll);
        idleFor(31000);
        assertEquals("repeat all starts over after the last entry", "one", playingTitle());
        assertTrue(player().isPlaying());

        click(home, R.id.player_repeat_btn);
        // The second press switches from all to one, so "one" starts over.
        assertTrue(HomeActivity.repeatOne);
        assertFalse(HomeActivity.repeatAll);
        idleFor(31000);
        assertEquals("repeat one plays the same song again", "one", playingTitle());
        assertTrue(player().isPlaying());

        // The third press turns repeat off, so the end of "one" moves on to "two".
        click(home, R.id.player_repeat_btn);
        assertFalse(HomeActivity.repeatOne);
        assertFalse(HomeActivity.repeatAll);
        idleFor(31000);
        assertEquals("with repeat off the next entry follows", "two", playingTitle());
    }

    @Test
    public void shuffleMixesTheEntriesAfterTheCurrentOneAndOffRestoresThem() {
        HomeActivity home = start();
        playLocal(home, 0);
        // Every tap is on the last entry, so the queue becomes [one, two, three, two, three] at
        // index 4, and the four previous clicks bring it back to index 0.
        for (int i = 0; i < 2; i++) {
            playLocal(home, 1);
            playLocal(home, 2);
        }
        click(home, R.id.player_previous_btn);
        click(home, R.id.player_previous_btn);
        click(home, R.id.player_previous_btn);
        click(home, R.id.player_previous_btn);
        ListEntry current = HomeActivity.queue.getItems().get(0);
        ListEntry[] before = HomeActivity.queue.getItems().toArray(new ListEntry[0]);

        // Shuffling keeps the playing entry at queueIndex and mixes only the entries after it.
        // Turning shuffle off restores the exact original order, down to the same instances, with
        // the index back at 0.
        click(home, R.id.player_shuffle_btn);
        assertTrue(HomeActivity.shuffleOn);
        assertSame(current, HomeActivity.queue.getItems().get(HomeActivity.queueIndex));
        click(home, R.id.player_shuffle_btn);
        assertFalse(HomeActivity.shuffleOn);
        assertEquals(0, HomeActivity.queueIndex);
        for (int i = 0; i < before.length; i++) {
            assertSame(before[i], HomeActivity.queue.getItems().get(i));
        }
    }

    @Test
    public void queueInsertionFollowsTheCurrentEntry() {
        HomeActivity home = start();
        playLocal(home, 0);
        playLocal(home, 1);
        // The queue is [one, two]; previous moves to index 0, so the current entry is no longer
        // the last one.
        click(home, R.id.player_previous_btn);
        // Not last: the tapped song goes right after the current entry.
        playLocal(home, 2);
        // "three" goes in at index 1, giving [one, three, two] with "three" playing.
        assertEquals(1, HomeActivity.queueIndex);
        assertEquals("three", HomeActivity.queue.getItems().get(1).getSong().getTitle());
        assertEquals("two", HomeActivity.queue.getItems().get(2).getSong().getTitle());
        // A recent entry already queued plays where it is.
        // Recents, latest first: three, one, two.
        tap((RecyclerView) home.findViewById(R.id.recentsMusicList_home), 1);
        // Tapping "one" in recents, which is already at index 0, plays it where it is, so the
        // queue does not grow.
        idleFor(100);
        assertEquals(3, HomeActivity.queue.getItems().size());
        assertEquals("one", playingTitle());
    }

    @Test
    public void favouriteIsKeptAndShownAfterARestart() {
        HomeActivity home = start();
        playLocal(home, 0);
        // The favourite button adds the current song to trackList.
        click(home, R.id.player_favorite_btn);
        assertEquals(1, HomeActivity.trackList.getTracks().size());

        // After the restart, opening the player shows the filled icon for the restored song, and a
        // second press removes it again.
        home = restart();
        home.findViewById(R.id.now_playing_bar).performClick();
        idleFor(100);
        assertEquals(R.drawable.ic_fillfavorite_player, shadowOf(((ImageView) playerView(home, R.id.player_favorite_btn)).getDrawable()).getCreatedFromResId());
        click(home, R.id.player_favorite_btn);
        assertEquals(0, HomeActivity.trackList.getTracks().size());
    }

    @Test
    public void recentsAndTheQueueComeBackAfterARestart() {
        HomeActivity home = start();
        playLocal(home, 0);
        // Each play puts the song first in recents, so "two" comes before "one".
        playLocal(home, 1);
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recentsMusicList_home)).getAdapter().getItemCount());
        assertEquals("two", HomeActivity.recentEntries.get(0).getSong().getTitle());

        // The restart restores the queue, the index of the playing entry (1) and recents in order,
        // and the bar shows "two".
        home = restart();
        assertEquals(2, HomeActivity.queue.getItems().size());
        assertEquals(1, HomeActivity.queueIndex);
        assertEquals(2, HomeActivity.recentEntries.size());
        assertEquals("two", HomeActivity.recentEntries.get(0).getSong().getTitle());
        assertEquals(View.VISIBLE, home.findViewById(R.id.recentsMusicList_home).getVisibility());
        assertEquals("two", ((TextView) home.findViewById(R.id.current_title_home)).getText().toString());
    }

    @Test
    public void equalizerOpensFromThePlayerAndKeepsItsBands() {
        HomeActivity home = start();
        playLocal(home, 0);
        home.findViewById(R.id.now_playing_bar).performClick();
        // Robolectric's equalizer has no level range of its own: give it the usual one.
        home.playerFragment.equalizer.setParameter(new int[]{1}, new short[]{-1500, 1500});

        playerView(home, R.id.player_equalizer_btn).performClick();
        idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("equalizer"));
        LinearLayout bands = (LinearLayout) home.findViewById(R.id.equalizer_bands);
        ((SeekBar) bands.getChildAt(1)).setProgress(2000);
        assertEquals(500, home.playerFragment.equalizer.getBandLevel((short) 0));
        home.findViewById(R.id.equalizer_switch).performClick();
        assertFalse(home.playerFragment.equalizer.getEnabled());

        home = restart();
        // The switch state and band 0's level of 500 are read back from storage after the restart
        // and applied again to the equalizer of the newly opened player.
        assertFalse(HomeActivity.equalizerEnabled);
        assertEquals(500, HomeActivity.equalizerBands[0]);
        home.findViewById(R.id.now_playing_bar).performClick();
        idleFor(100);
        assertEquals(500, home.playerFragment.equalizer.getBandLevel((short) 0));
    }

    @Test
    public void overflowMenuAndLongPressToggleFullScreenAndOpenSettings() {
        HomeActivity home = start();
        playLocal(home, 0);
        home.findViewById(R.id.now_playing_bar).performClick();
        idle();

        overflowItem(home, R.id.player_menu_full_screen);
        assertTrue(HomeActivity.isFullScreen);
        // Full screen hides the top panel entirely and leaves the menu bar invisible, so it still
        // takes up its space.
        assertEquals(View.GONE, playerView(home, R.id.player_top_panel).getVisibility());
        assertEquals(View.INVISIBLE, playerView(home, R.id.player_menu_bar).getVisibility());

        RecyclerView covers = (RecyclerView) playerView(home, R.id.player_cover_flow);
        covers.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        covers.layout(0, 0, 1000, 600);
        View cover = covers.getLayoutManager().findViewByPosition(0);
        long time = SystemClock.uptimeMillis();
        // A down event held for 1000 ms of looper time with no up event counts as a long press on
        // the first cover, which leaves full screen.
        covers.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, cover.getLeft() + 10, cover.getTop() + 10, 0));
        idleFor(1000);
        assertFalse(HomeActivity.isFullScreen);
        assertEquals(View.VISIBLE, playerView(home, R.id.player_top_panel).getVisibility());

        // The settings item in the overflow menu opens the fragment tagged "settings".
        overflowItem(home, R.id.player_menu_settings);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("settings"));
    }

    /**
     * Back finishes the home screen. As on a device, the progress ticks that the player's timer
     * posted before the pause run before the screen is destroyed.
     */
    void leave(HomeActivity home) {
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Clearing the prepared flag before the pause means the progress ticks that run during the
        // idle find no prepared player.
        PlayerTestAccess.clearPrepared();
        controller.pause();
        idle();
        controller.stop().destroy();
    }

    /**
     * Returns the item count of the home screen's recents adapter.
     */
    static int recentsCount(HomeActivity home) {
        return ((RecyclerView) home.findViewById(R.id.recentsMusicList_home)).getAdapter().getItemCount();
    }

    /**
     * Counts PlayerFragment instances among the manager's fragments, to check that a recreation
     * does not attach a second player.
     */
    static int playerCount(HomeActivity home) {
        int count = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlayerFragment) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void backStopsPlaybackAndANewLaunchPlaysTheCurrentEntry() {
        HomeActivity home = start();
        playLocal(home, 0);
        playLocal(home, 1);
        // The queue is [one, two] and previous leaves queueIndex at 0 ("one").
        click(home, R.id.player_previous_btn);
        leave(home);
        assertNull(player());
        // The song's end would have reached the destroyed screen.
        idleFor(31000);

        // The new launch restores the queue at index 0, and opening the player plays "one".
        home = start();
        home.findViewById(R.id.now_playing_bar).performClick();
        idleFor(100);
        assertEquals("one", playingTitle());
        assertTrue(player().isPlaying());
    }

    @Test
    public void recreatedHomeKeepsOnePlayerAndTheSongPlaying() {
        HomeActivity home = start();
        playLocal(home, 0);
        playLocal(home, 1);
        // Five seconds into "two" before the recreation.
        idleFor(5000);

        home = controller.recreate().get();
        idle();
        // After recreation the player is closed. Opening it finds exactly one player fragment that
        // is still at 5000 ms or later, which shows the song was not restarted.
        assertEquals(View.GONE, home.findViewById(R.id.player_frag_container).getVisibility());
        home.findViewById(R.id.now_playing_bar).performClick();
        idle();
        assertEquals(1, playerCount(home));
        assertTrue("the song was not restarted", player().getCurrentPosition() >= 5000);
        assertEquals("two", ((TextView) playerView(home, R.id.player_title)).getText().toString());

        // Recreating while the player is open keeps it open with one fragment, and its controls
        // still act on the shared queue.
        home = controller.recreate().get();
        idle();
        assertEquals("the open player stays open", View.VISIBLE, home.findViewById(R.id.player_frag_container).getVisibility());
        assertEquals(1, playerCount(home));
        click(home, R.id.player_previous_btn);
        assertEquals("one", playingTitle());
        assertTrue(player().isPlaying());
        home.onBackPressed();
        assertEquals(View.GONE, home.findViewById(R.id.player_frag_container).getVisibility());
    }

    @Test
    public void recentsShowEachEntryOnceAfterARecreationAndARelaunch() {
        HomeActivity home = start();
        playLocal(home, 0);
        playLocal(home, 1);
        // Recreation and then a full relaunch must each show the two played songs exactly once,
        // with no duplicates from reloading saved recents.
        home = controller.recreate().get();
        assertEquals(2, recentsCount(home));
        leave(home);
        assertEquals(2, recentsCount(start()));
    }
}
