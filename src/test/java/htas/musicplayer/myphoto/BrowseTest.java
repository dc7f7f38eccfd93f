/*
 * Robolectric tests that build HomeActivity over a fake media library, open browsing screens with
 * showFragment and drive them with real touch events and clicks. They then check the static queue,
 * queueIndex and the player. Each test adds songs, calls start(), navigates, and after each action
 * idles the main looper for 600 ms so posted and delayed work runs; closeApp then tears the
 * activity down. List helpers measure and lay out a list before tapping it.
 */
package htas.musicplayer.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.fragments.AllFoldersFragment.FolderAdapter;
import htas.musicplayer.myphoto.fragments.FolderContentFragment.FolderContentFragment;
import htas.musicplayer.myphoto.imaging.DimenUtils;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.AlbumFragment;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.ArtistFragment;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.LocalMusicFragment;
import htas.musicplayer.myphoto.fragments.PlayerFragment.PlayerFragment;
import htas.musicplayer.myphoto.fragments.ViewAlbumFragment.ViewAlbumFragment;
import htas.musicplayer.myphoto.models.Artist;
import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Browsing: the local music tabs (songs, albums, artists), the album screen and the folders.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    ActivityController<HomeActivity> controller;

    @Before
    public void resetState() {
        // HomeActivity state such as queue and queueIndex is static and outlives an activity, so
        // each test begins from resetStatics.
        PlaybackTest.resetStatics();
        MediaLibrary.install();
    }

    @After
    public void closeApp() {
        // Uses controller, which only start() sets, so every test must call start().
        controller.pause().stop().destroy();
    }

    /** Two folders, two albums and two artists, each pair crossing the others. */
    static void addFourSongs() {
        // Arguments, as the assertions read them: path, title, album, artist, then 30000. Rock
        // holds Ann's a1 and a2, Jazz holds Bob's b1 and b2; album First holds a1 and b1, album
        // Second holds a2 and b2.
        MediaLibrary.add("/sdcard/Music/Rock/a1.wav", "a1", "First", "Ann", 30000);
        MediaLibrary.add("/sdcard/Music/Rock/a2.wav", "a2", "Second", "Ann", 30000);
        MediaLibrary.add("/sdcard/Music/Jazz/b1.wav", "b1", "First", "Bob", 30000);
        MediaLibrary.add("/sdcard/Music/Jazz/b2.wav", "b2", "Second", "Bob", 30000);
    }

    HomeActivity start() {
        // Permissions are granted before the activity is built, so it starts already holding them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartTest.PERMISSIONS);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        // Advances the looper's clock by 600 ms, running every task due in that span, for example
        // a post delayed by 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void tap(RecyclerView list, int position, boolean longPress) {
        // Robolectric does not lay views out by itself; without an exact measure and layout the
        // list has no children and findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View child = list.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f;
        // Aiming at the row's centre makes findChildViewUnder find that row.
        float y = child.getTop() + child.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // Holding one second before ACTION_UP passes the long-press timeout, so the detector
            // reports onLongPress instead of a tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The up event keeps the down time as its gesture start, so the two events form one
        // gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis() + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the local music screen on the given tab and returns that tab's fragment. */
    static Fragment localTab(HomeActivity home, int tab) {
        home.showFragment("local");
        idle();
        ViewPager pager = (ViewPager) shown(home).getView().findViewById(R.id.local_music_viewpager);
        pager.setCurrentItem(tab);
        idle();
        // Indexed by tab: 0 songs, 1 albums, 2 artists. Returns null when the pager has not
        // created that tab's fragment.
        Class<?>[] types = {LocalMusicFragment.class, AlbumFragment.class, ArtistFragment.class};
        for (Fragment f : shown(home).getChildFragmentManager().getFragments()) {
            if (types[tab].isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    static RecyclerView list(Fragment fragment, int id) {
        return (RecyclerView) fragment.getView().findViewById(id);
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    static List<String> queueTitles() {
        List<String> titles = new ArrayList<String>();
        for (ListEntry entry : HomeActivity.queue.getItems()) {
            // Calls getSong() on every entry, so it suits queues that hold songs only.
            titles.add(entry.getSong().getTitle());
        }
        return titles;
    }

    static String playingTitle() {
        return HomeActivity.queue.getItems().get(HomeActivity.queueIndex).getSong().getTitle();
    }

    @Test
    public void scannedSongsAreGroupedByAlbumArtistAndFolder() {
        addFourSongs();
        start();

        // Traced from addFourSongs: albums First and Second, with First holding a1 then b1;
        // artists Ann and Bob, with Bob holding b1 then b2; folders list Jazz second, holding b1
        // first.
        assertEquals(2, HomeActivity.albums.size());
        assertEquals("First", HomeActivity.albums.get(0).getName());
        assertEquals("b1", HomeActivity.albums.get(0).getSongs().get(1).getTitle());
        assertEquals(2, HomeActivity.artists.size());
        assertEquals("Bob", HomeActivity.artists.get(1).getName());
        assertEquals("b2", HomeActivity.artists.get(1).getSongs().get(1).getTitle());
        assertEquals(2, HomeActivity.artistList.getArtists().size());
        assertEquals("Jazz", HomeActivity.artistList.getArtists().get(1).getName());
        assertEquals("b1", HomeActivity.artistList.getArtists().get(1).getSongs().get(0).getTitle());
    }

    @Test
    public void localScreenHasThreeTabs() {
        addFourSongs();
        HomeActivity home = start();
        home.showFragment("local");
        idle();

        ViewPager pager = (ViewPager) shown(home).getView().findViewById(R.id.local_music_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Songs", pager.getAdapter().getPageTitle(0));
        assertEquals("Albums", pager.getAdapter().getPageTitle(1));
        assertEquals("Artists", pager.getAdapter().getPageTitle(2));
        // Counts: four songs, two albums, two artists.
        assertEquals(4, list(localTab(home, 0), R.id.localMusicList).getAdapter().getItemCount());
        assertEquals(2, list(localTab(home, 1), R.id.albums_recycler).getAdapter().getItemCount());
        assertEquals(2, list(localTab(home, 2), R.id.artists_recycler).getAdapter().getItemCount());
    }

    @Test
    public void songsTabTapPlaysAndPlayAllQueuesEverySong() {
        addFourSongs();
        HomeActivity home = start();
        Fragment songs = localTab(home, 0);

        // Row 2 is b1, the third song added; a tap queues only that song.
        tap(list(songs, R.id.localMusicList), 2, false);
        assertEquals(1, HomeActivity.queue.getItems().size());
        assertEquals("b1", playingTitle());
        assertEquals("b1", HomeTest.rowText(list(songs, R.id.localMusicList), 2, R.id.title_2));
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());

        View fab = songs.getView().findViewById(R.id.play_all_fab_local);
        // Scale 1 shows the button's scale-in had finished within the idle time.
        assertEquals(1f, fab.getScaleX(), 0.01f);
        fab.performClick();
        idle();
        // Play all queues all four songs from index 0, so a1 plays.
        assertEquals(4, HomeActivity.queue.getItems().size());
        assertEquals(0, HomeActivity.queueIndex);
        assertEquals("a1", playingTitle());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void albumOpensItsSongsToPlayAllShuffleAndTap() {
        addFourSongs();
        HomeActivity home = start();
        // Row 1 is album Second, which holds a2 and b2.
        tap(list(localTab(home, 1), R.id.albums_recycler), 1, false);

        assertTrue(shown(home) instanceof ViewAlbumFragment);
        Fragment album = shown(home);
        assertEquals("Second", text(album, R.id.view_album_title));
        assertEquals("2 Songs", text(album, R.id.view_album_tracks_text));
        assertEquals(1f, album.getView().findViewById(R.id.view_album_header).getScaleX(), 0.01f);

        album.getView().findViewById(R.id.view_album_play_all).performClick();
        idle();
        assertEquals("[a2, b2]", queueTitles().toString());
        assertEquals("a2", playingTitle());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());

        album.getView().findViewById(R.id.view_album_shuffle).performClick();
        idle();
        assertEquals(2, HomeActivity.queue.getItems().size());
        // Shuffle order is random, so only size, membership and the start index are checked.
        assertTrue(queueTitles().contains("a2") && queueTitles().contains("b2"));
        assertEquals(0, HomeActivity.queueIndex);

        // Cleared so the tap's effect stands alone: tapping row 1 queues just b2.
        HomeActivity.queue.getItems().clear();
        tap(list(album, R.id.view_album_recycler), 1, false);
        assertEquals("[b2]", queueTitles().toString());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());

        // A long press opens the song menu sheet instead of playing.
        tap(list(album, R.id.view_album_recycler), 0, true);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("local_song_bottom_sheet"));

        album.getView().findViewById(R.id.view_album_back_btn).performClick();
        idle();
        assertEquals("local", shown(home).getTag());
    }

    @Test
    public void artistOpensItsSongsInTheAlbumScreen() {
        addFourSongs();
        HomeActivity home = start();
        // Row 0 is Ann; an artist opens in ViewAlbumFragment, where row 1 is a2.
        tap(list(localTab(home, 2), R.id.artists_recycler), 0, false);

        Fragment artist = shown(home);
        assertTrue(artist instanceof ViewAlbumFragment);
        assertEquals("Ann", text(artist, R.id.view_album_title));
        assertEquals(2, list(artist, R.id.view_album_recycler).getAdapter().getItemCount());

        tap(list(artist, R.id.view_album_recycler), 1, false);
        assertEquals("a2", playingTitle());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void folderOpensItsSongsToPlayQueueAndTap() {
        addFourSongs();
        HomeActivity home = start();
        home.showFragment("allFolders");
        idle();
        RecyclerView folders = list(shown(home), R.id.all_folders_recycler);
        assertEquals(2, folders.getAdapter().getItemCount());
        // A row that showed a folder of three is bound again to a folder of one
        FolderAdapter adapter = new FolderAdapter(Arrays.asList(new Artist("Three", HomeActivity.allSongs.subList(0, 3)),
                new Artist("One", HomeActivity.allSongs.subList(3, 4))), home);
        // Built directly, with viewType 0 and the folder list as parent, so one holder can be
        // bound twice in a row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(folders, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // After binding the folder of one, the second name slot is blank and the fifth is hidden,
        // so nothing from the folder of three stays on the reused row.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.name2)).getText().toString());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.name5).getVisibility());

        // Row 1 is Jazz, which holds b1 and b2.
        tap(folders, 1, false);
        Fragment folder = shown(home);
        assertTrue(folder instanceof FolderContentFragment);
        assertEquals("Jazz", text(folder, R.id.folder_title));
        assertEquals("2 Songs", text(folder, R.id.folder_tracks_text));

        folder.getView().findViewById(R.id.folder_play_all_fab).performClick();
        idle();
        assertEquals("[b1, b2]", queueTitles().toString());
        assertEquals("b1", playingTitle());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());

        folder.getView().findViewById(R.id.add_folder_to_queue_icon).performClick();
        // The folder is appended after the current queue while b1 keeps playing.
        assertEquals("[b1, b2, b1, b2]", queueTitles().toString());
        assertEquals("b1", playingTitle());

        tap(list(folder, R.id.folder_content_recycler), 1, false);
        // The tap plays b2 and the queue grows from four to five, so a tap in a folder adds the
        // song rather than replacing the queue.
        assertEquals("b2", playingTitle());
        assertEquals(5, HomeActivity.queue.getItems().size());

        tap(list(folder, R.id.folder_content_recycler), 0, true);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("general_bottom_sheet_dialog"));

        folder.getView().findViewById(R.id.folder_content_back_btn).performClick();
        idle();
        assertEquals("allFolders", shown(home).getTag());
    }

    @Test
    public void emptyLibraryShowsEachEmptyState() {
        HomeActivity home = start();

        Fragment songs = localTab(home, 0);
        assertEquals(View.VISIBLE, songs.getView().findViewById(R.id.txt_nofound_song_fragment).getVisibility());
        // With no songs the play-all button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, songs.getView().findViewById(R.id.play_all_fab_local).getVisibility());
        assertEquals(View.VISIBLE, localTab(home, 1).getView().findViewById(R.id.txt_nofound_album_fragment).getVisibility());
        assertEquals(View.VISIBLE, localTab(home, 2).getView().findViewById(R.id.txt_nofound_artist_fragment).getVisibility());

        home.showFragment("allFolders");
        idle();
        assertEquals(View.VISIBLE, shown(home).getView().findViewById(R.id.txt_nofound_folder_fragment).getVisibility());
    }

    /** The folder screen leaves room for the now-playing bar only once it shows. */
    @Test
    public void folderSpacerFollowsTheHiddenBar() {
        addFourSongs();
        HomeActivity home = start();
        home.showFragment("allFolders");
        idle();
        // Nothing has played yet, so the spacer's height is 0.
        assertEquals(0, shown(home).getView().findViewById(R.id.bottom_margin_layout).getLayoutParams().height);

        tap(list(shown(home), R.id.all_folders_recycler), 0, false);
        shown(home).getView().findViewById(R.id.folder_play_all_fab).performClick();
        idle();
        // Back returns from the folder's content to the folder list, which now leaves 65 dp for
        // the bar that playing made visible.
        home.onBackPressed();
        idle();
        assertEquals(DimenUtils.dpToPx(65, home), shown(home).getView().findViewById(R.id.bottom_margin_layout).getLayoutParams().height);
    }
}
