/*
 * Robolectric tests that drive HomeActivity through making, opening, playing, renaming, reordering
 * and deleting playlists. Each test checks both the static fields on HomeActivity (playlistList,
 * currentPlaylist, queue, queueIndex, selectedSongs) and what PlaylistSyncTask.restore reads back
 * from storage. resetState runs before every test and makes async saves run inline, so saved() can
 * be read straight after an action. Every activity built by start is kept in controllers so
 * closeApp can tear it down. makePlaylist, enterName and choose chain the same taps a user makes:
 * select songs, press save, fill the name dialog or pick a popup item, then let pending work run
 * before checking.
 */
package htas.musicplayer.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.activities.PlaylistSyncTask;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Playlist;
import htas.musicplayer.myphoto.models.PlaylistList;
import htas.musicplayer.myphoto.recycler.ItemTouchAdapter;

/**
 * Playlists: made from a selection of songs, opened, played, renamed, changed, deleted, and kept
 * across a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

    @Before
    public void resetState() {
        // Reuses HomeTest's reset because these tests read and change static HomeActivity fields,
        // which would otherwise carry over from one test to the next.
        new HomeTest().resetState();
        // Saves run on the calling thread, so a test can read them back at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Closing the screens stops the player's progress timer, which would otherwise outlive the test. */
    @After
    public void closeApp() {
        // Covers every activity built in the test, including the second one from a restart, and
        // walks each back through pause, stop and destroy, the lifecycle order Android expects
        // after setup has resumed it.
        for (ActivityController<HomeActivity> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // Puts back the default executor so the inline one from resetState does not reach other
        // test classes.
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Filled in start order, so the last controller always holds the screen currently in front.
     */
    final List<ActivityController<HomeActivity>> controllers = new ArrayList<>();

    HomeActivity start() {
        // Granted before setup so any permission checks made while the activity is created find
        // them already granted; the list is shared with StartTest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartTest.PERMISSIONS);
        // Robolectric's setup takes the activity through create, start and resume before the test
        // touches it.
        controllers.add(Robolectric.buildActivity(HomeActivity.class).setup());
        HomeTest.idle();
        // Returns the newest activity, so after a restart callers get the fresh screen rather than
        // the first one.
        return controllers.get(controllers.size() - 1).get();
    }

    HomeActivity startWithThreeSongs() {
        // The songs are added before start so they are already there when the activity builds its
        // lists.
        HomeTest.addThreeSongs();
        return start();
    }

    /**
     * Fails at once if no dialog is open or the latest one has closed, instead of letting a later
     * findViewById fail with a null.
     */
    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Types a name into the open name dialog and presses its save button. */
    static EditText enterName(String name) {
        Dialog dialog = latestDialog();
        // The field is returned so callers can read the validation error it shows after a rejected
        // save.
        EditText field = (EditText) dialog.findViewById(R.id.playlist_name_field);
        field.setText(name);
        dialog.findViewById(R.id.playlist_name_save_btn).performClick();
        // Waits for pending work so a save, an error or a closed dialog is in place before the
        // caller checks it.
        HomeTest.idle();
        return field;
    }

    /** Makes a playlist through the new-playlist screen from the songs at the given positions. */
    static void makePlaylist(HomeActivity home, String name, int... positions) {
        home.showFragment("newPlaylist");
        HomeTest.idle();
        RecyclerView songs = (RecyclerView) home.findViewById(R.id.add_to_playlist_recycler);
        for (int position : positions) {
            // Positions are tapped in the order given, and the entries keep that order, so passing
            // 0 and 2 makes the song at 2 the second entry.
            HomeTest.tap(songs, position);
        }
        // The save button opens the name dialog that enterName then fills; if the name is
        // rejected, the dialog stays open for the caller to inspect.
        home.findViewById(R.id.save_playlist_fab).performClick();
        HomeTest.idle();
        enterName(name);
    }

    static PlaylistList saved() {
        // Reads the stored playlists rather than the in-memory list, so a check here proves the
        // change was saved, not just made.
        return PlaylistSyncTask.restore(RuntimeEnvironment.getApplication());
    }

    /** Picks the item with the title from the popup menu that is showing. */
    static void choose(String title) {
        // The latest popup is the one opened by the preceding longPress in the test.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        // The menu's ListView can be nested inside wrapper views, so it is found by a depth-first
        // search instead of a cast.
        ListView list = findList(window.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                // Passing a null view is enough here, since the click listener receives the
                // position and the adapter's id.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                HomeTest.idle();
                return;
            }
        }
        // Names the missing title so a renamed or removed menu item fails clearly instead of
        // silently doing nothing.
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first search that returns the first ListView met and null when the tree has none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void newPlaylistIsMadeFromTheSelectionAndSaved() {
        HomeActivity home = startWithThreeSongs();
        home.showFragment("newPlaylist");
        HomeTest.idle();
        RecyclerView songs = (RecyclerView) home.findViewById(R.id.add_to_playlist_recycler);
        TextView count = (TextView) home.findViewById(R.id.number_selected_songs);
        assertEquals(3, songs.getAdapter().getItemCount());
        assertEquals("one", HomeTest.rowText(songs, 0, R.id.title_2));

        HomeTest.tap(songs, 0);
        HomeTest.tap(songs, 1);
        assertEquals(2, HomeActivity.selectedSongs.size());
        // The counter follows the selection: two taps give "2 selected", and the clear action
        // resets both the static set and the text to zero.
        assertEquals("2 selected", count.getText().toString());
        home.findViewById(R.id.clear_selected_songs_text).performClick();
        HomeTest.idle();
        assertEquals(0, HomeActivity.selectedSongs.size());
        assertEquals("0 selected", count.getText().toString());

        HomeTest.tap(songs, 0);
        HomeTest.tap(songs, 2);
        home.findViewById(R.id.save_playlist_fab).performClick();
        HomeTest.idle();
        // A name made only of spaces gets the same error as an empty one, and no playlist is
        // added.
        assertEquals("Enter Playlist Name!", enterName("  ").getError().toString());
        assertEquals(0, HomeActivity.playlistList.getPlaylists().size());

        enterName("Mix");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, HomeActivity.playlistList.getPlaylists().size());
        Playlist mix = HomeActivity.playlistList.getPlaylists().get(0);
        assertEquals("Mix", mix.getName());
        assertEquals(2, mix.getEntries().size());
        // Positions 0 and 2 were tapped, so the second entry must wrap the very same song object
        // as allSongs index 2.
        assertSame(HomeActivity.allSongs.get(2), mix.getEntries().get(1).getSong());
        // Saving returns to the home screen with an empty back stack, and the new playlist already
        // shows in its list.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.playlist_home).getVisibility());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.playlist_home)).getAdapter().getItemCount());
        assertEquals("Mix", saved().getPlaylists().get(0).getName());

        // A second playlist named "Mix" is refused: the dialog stays open with an error and the
        // count stays at one.
        makePlaylist(home, "Mix", 1);
        assertEquals("Playlist with same name exists!",
                ((EditText) latestDialog().findViewById(R.id.playlist_name_field)).getError().toString());
        assertEquals(1, HomeActivity.playlistList.getPlaylists().size());
    }

    @Test
    public void searchFiltersByPathIgnoringCaseAndClearRestores() {
        HomeActivity home = startWithThreeSongs();
        home.showFragment("newPlaylist");
        HomeTest.idle();
        RecyclerView songs = (RecyclerView) home.findViewById(R.id.add_to_playlist_recycler);
        EditText search = (EditText) home.findViewById(R.id.add_to_playlist_search);

        // " TWO " matching one song shows that spaces are trimmed and case is ignored; "album/"
        // matching all three shows the path is searched, not only the title.
        search.setText(" TWO ");
        assertEquals(1, songs.getAdapter().getItemCount());
        search.setText("album/");
        assertEquals(3, songs.getAdapter().getItemCount());
        search.setText("none");
        assertEquals(0, songs.getAdapter().getItemCount());
        // The clear button empties the field and brings back the full list of three.
        home.findViewById(R.id.clear_search_btn).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(3, songs.getAdapter().getItemCount());
    }

    @Test
    public void playlistsScreenOpensAPlaylistAndItsMenuActs() {
        HomeActivity home = startWithThreeSongs();
        makePlaylist(home, "First", 0, 1);
        makePlaylist(home, "Second", 2);
        home.showFragment("allPlaylists");
        HomeTest.idle();
        RecyclerView cards = (RecyclerView) home.findViewById(R.id.all_playlists_recycler);
        assertEquals(2, cards.getAdapter().getItemCount());

        // Tapping card 1 opens the "playlist" screen and sets currentPlaylist to the second
        // playlist itself, not a copy.
        HomeTest.tap(cards, 1);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("playlist"));
        assertSame(HomeActivity.playlistList.getPlaylists().get(1), HomeActivity.currentPlaylist);
        assertEquals("Second", ((TextView) home.findViewById(R.id.view_playlist_title)).getText().toString());
        home.onBackPressed();
        HomeTest.idle();
        // Fetched again after going back, since the earlier reference may belong to a view that
        // was replaced.
        cards = (RecyclerView) home.findViewById(R.id.all_playlists_recycler);

        HomeTest.longPress(cards, 1);
        // Play replaces the queue with Second's single entry ("three") at index 0; Add to Queue on
        // First then appends its two, making three with "one" at index 1.
        choose("Play");
        assertEquals(1, HomeActivity.queue.getItems().size());
        assertEquals("three", HomeActivity.queue.getItems().get(0).getSong().getTitle());
        assertEquals(0, HomeActivity.queueIndex);
        HomeTest.longPress(cards, 0);
        choose("Add to Queue");
        assertEquals(3, HomeActivity.queue.getItems().size());
        assertEquals("one", HomeActivity.queue.getItems().get(1).getSong().getTitle());

        HomeTest.longPress(cards, 1);
        choose("Rename");
        assertEquals("Second", ((EditText) latestDialog().findViewById(R.id.playlist_name_field)).getText().toString());
        // Rename rejects the name of the other playlist and an empty name, then accepts a new one
        // and saves it.
        assertEquals("Playlist with same name exists!", enterName("First").getError().toString());
        assertEquals("Enter Playlist Name!", enterName("").getError().toString());
        enterName("Renamed");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Renamed", HomeActivity.playlistList.getPlaylists().get(1).getName());
        assertEquals("Renamed", saved().getPlaylists().get(1).getName());

        HomeTest.longPress(cards, 0);
        // Deleting card 0 removes "First", so "Renamed" moves to index 0 both in memory and in
        // storage.
        choose("Delete");
        assertEquals(1, HomeActivity.playlistList.getPlaylists().size());
        assertEquals("Renamed", HomeActivity.playlistList.getPlaylists().get(0).getName());
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals(1, saved().getPlaylists().size());
    }

    @Test
    public void viewPlaylistReordersRemovesAndReplacesTheQueue() {
        HomeActivity home = startWithThreeSongs();
        makePlaylist(home, "All", 0, 1, 2);
        HomeTest.tap((RecyclerView) home.findViewById(R.id.playlist_home), 0);
        RecyclerView entries = (RecyclerView) home.findViewById(R.id.view_playlist_recycler);
        assertEquals(3, entries.getAdapter().getItemCount());

        ((ItemTouchAdapter) entries.getAdapter()).onItemMove(0, 1);
        assertEquals("two", HomeActivity.currentPlaylist.getEntries().get(0).getSong().getTitle());
        assertEquals("one", HomeActivity.currentPlaylist.getEntries().get(1).getSong().getTitle());
        ((ItemTouchAdapter) entries.getAdapter()).onItemDismiss(2);
        assertEquals(2, HomeActivity.currentPlaylist.getEntries().size());
        assertEquals(2, saved().getPlaylists().get(0).getEntries().size());
        assertEquals("two", saved().getPlaylists().get(0).getEntries().get(0).getSong().getTitle());

        // Save puts the playlist's own entry objects into the queue, starting at index 0.
        home.findViewById(R.id.view_playlist_save).performClick();
        HomeTest.idle();
        assertEquals(2, HomeActivity.queue.getItems().size());
        assertSame(HomeActivity.currentPlaylist.getEntries().get(0), HomeActivity.queue.getItems().get(0));
        assertEquals(0, HomeActivity.queueIndex);

        // Clearing first proves that Play all refills the queue with exactly the entries, in the
        // same order.
        HomeActivity.queue.getItems().clear();
        home.findViewById(R.id.view_playlist_play_all).performClick();
        HomeTest.idle();
        assertEquals(HomeActivity.currentPlaylist.getEntries(), HomeActivity.queue.getItems());
        home.findViewById(R.id.view_playlist_shuffle).performClick();
        HomeTest.idle();
        // Shuffle is checked only for size and membership, because its order is random.
        assertEquals(2, HomeActivity.queue.getItems().size());
        assertTrue(HomeActivity.queue.getItems().containsAll(HomeActivity.currentPlaylist.getEntries()));

        // A tap removes the tapped entry.
        HomeTest.idle();
        // Entries are now two, one, so tapping position 0 removes "two" and leaves "one".
        HomeTest.tap(entries, 0);
        assertEquals(1, HomeActivity.currentPlaylist.getEntries().size());
        assertEquals("one", HomeActivity.currentPlaylist.getEntries().get(0).getSong().getTitle());

        // The back button pops the playlist screen off the fragment stack.
        home.findViewById(R.id.view_playlist_back_btn).performClick();
        HomeTest.idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("playlist"));
    }

    @Test
    public void playerAddsThePlayingSongToAPlaylistAndPlaylistsComeBackAfterARestart() {
        HomeActivity home = startWithThreeSongs();
        makePlaylist(home, "First", 0);
        makePlaylist(home, "Second", 1);
        // Plays song 2 ("three"); the entry at queueIndex is the one the player will add.
        PlaybackTest.playLocal(home, 2);
        ListEntry playing = HomeActivity.queue.getItems().get(HomeActivity.queueIndex);

        // The player's overflow menu asks which playlist gets the playing entry.
        PlaybackTest.overflowItem(home, R.id.player_menu_add_to_playlist);
        Dialog picker = latestDialog();
        ListView names = (ListView) picker.findViewById(R.id.add_to_playlist_list);
        assertEquals(2, names.getAdapter().getCount());
        // Position 1 is "Second"; the playing entry goes in after its one existing entry, at index
        // 1, as the same object.
        names.performItemClick(null, 1, 0);
        HomeTest.idle();
        assertFalse(picker.isShowing());
        assertSame(playing, HomeActivity.playlistList.getPlaylists().get(1).getEntries().get(1));

        // A restart reads the saved playlists back.
        HomeActivity.playlistList = null;
        // With playlistList cleared, the playlists checked below can only come from what the new
        // activity reads back from storage.
        start();
        assertEquals(2, HomeActivity.playlistList.getPlaylists().size());
        Playlist second = HomeActivity.playlistList.getPlaylists().get(1);
        assertEquals("Second", second.getName());
        assertEquals(2, second.getEntries().size());
        assertEquals("three", second.getEntries().get(1).getSong().getTitle());
        // The restored song is matched by path rather than identity, since it is rebuilt from what
        // was saved.
        assertEquals(HomeActivity.allSongs.get(2).getPath(), second.getEntries().get(1).getSong().getPath());
    }
}
