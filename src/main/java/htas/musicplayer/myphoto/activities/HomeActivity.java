/*
 * Hub of the music player. Once permissions are granted, it reads the device's audio library,
 * groups songs into albums, artists and folders, restores the saved playlists, queue, recents,
 * favourites and equalizer, and then hands view setup to HomeActivityHolder. Static fields carry
 * this state, so fragments and helper listeners can share it and it survives re-creation of the
 * activity within the same process. Screens are stacked over homeContent by navigate and
 * showFragment through the fragment back stack. PlayerFragment callbacks move queueIndex through
 * the queue, applying repeat, shuffle and the recents list along the way.
 */
package htas.musicplayer.myphoto.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.adapters.card.MixedCardAdapter;
import htas.musicplayer.myphoto.adapters.card.PlaylistCardAdapter;
import htas.musicplayer.myphoto.adapters.card.SongCardAdapter;
import htas.musicplayer.myphoto.adapters.playlist.PlaylistListAdapter;
import htas.musicplayer.myphoto.callbacks.PlayerHost;
import htas.musicplayer.myphoto.fragments.EqualizerFragment.EqualizerFragment;
import htas.musicplayer.myphoto.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import htas.musicplayer.myphoto.fragments.AllFoldersFragment.FolderFragment;
import htas.musicplayer.myphoto.fragments.AllFoldersFragment.FolderSelectionListener;
import htas.musicplayer.myphoto.fragments.FolderContentFragment.FolderContentFragment;
import htas.musicplayer.myphoto.fragments.FolderContentFragment.FolderContentListener;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.AlbumCallback;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.ArtistCallback;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.LocalMusicCallback;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.LocalMusicViewPagerFragment;
import htas.musicplayer.myphoto.fragments.NewPlaylistFragment.NewPlaylistFragment;
import htas.musicplayer.myphoto.fragments.NewPlaylistFragment.PlaylistCallback;
import htas.musicplayer.myphoto.fragments.PlayerFragment.PlayerFragment;
import htas.musicplayer.myphoto.fragments.PlayerFragment.PlayerListener;
import htas.musicplayer.myphoto.fragments.RecentFragment.RecentFragment;
import htas.musicplayer.myphoto.fragments.SettingsFragment.SettingsFragment;
import htas.musicplayer.myphoto.fragments.SettingsFragment.ThemeChangeListener;
import htas.musicplayer.myphoto.fragments.ViewAlbumFragment.AlbumActions;
import htas.musicplayer.myphoto.fragments.ViewAlbumFragment.ViewAlbumFragment;
import htas.musicplayer.myphoto.fragments.ViewPlaylistFragment.ViewPlaylistFragment;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.models.Advert;
import htas.musicplayer.myphoto.models.Album;
import htas.musicplayer.myphoto.models.Artist;
import htas.musicplayer.myphoto.models.ArtistList;
import htas.musicplayer.myphoto.models.EqualizerSettings;
import htas.musicplayer.myphoto.models.Folder;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.OverlayStyle;
import htas.musicplayer.myphoto.models.PendingTracks;
import htas.musicplayer.myphoto.models.Playlist;
import htas.musicplayer.myphoto.models.PlaylistList;
import htas.musicplayer.myphoto.models.Queue;
import htas.musicplayer.myphoto.models.Song;
import htas.musicplayer.myphoto.models.TrackList;

/**
 * The main screen. Holds the app-wide state (songs, queue, playlists, theme) in static fields.
 */
public class HomeActivity extends RuntimePermissionsActivity implements FolderSelectionListener,
        FolderContentListener, PlaylistCallback, ThemeChangeListener, LocalMusicCallback, AlbumCallback,
        ArtistCallback, AlbumActions, PlayerListener, PlayerHost {

    // Device songs, read from the media library once the permissions are granted.
    public static List<Song> allSongs = new ArrayList<Song>();
    /**
     * Filled in first-seen order by loadSongs; onAlbumSelected and onArtistSelected use list
     * positions as indexes into these.
     */
    public static List<Album> albums = new ArrayList<Album>();
    public static List<Artist> artists = new ArrayList<Artist>();
    // One Artist per folder, named after the folder.
    public static ArtistList artistList;

    /**
     * queueIndex is the position in queue.getItems() of the entry that is current; playback,
     * shuffle and onPrepared all read it.
     */
    public static Queue queue;
    public static int queueIndex;
    /**
     * Favourites; null when FavoriteSaveTask.restore found nothing saved.
     */
    public static TrackList trackList;
    public static PendingTracks pendingTracks;
    /**
     * onPrepared puts each started song at the front and drops the 11th entry, so the list holds
     * at most ten after each insert.
     */
    public static List<ListEntry> recentEntries = new ArrayList<ListEntry>();

    /**
     * Set before playSong, which hands it to the player; notifyTrackChanged reads its title and
     * artist.
     */
    public static Song selectedSong;
    public static Advert selectedAdvert;
    public static boolean isSongSelected;
    public static boolean isAdvertSelected;
    public static boolean playingFromPlaylist;
    /**
     * While true, playEntry appends to the end of the queue instead of inserting after the current
     * entry.
     */
    public static boolean bottomPlayerHidden;

    public Context context;
    public NavigationView navigationView;
    public FragmentManager fragmentManager;
    public ImageLoader imageLoader;
    public View nowPlayingBar;
    public ImageView currentArtworkView;
    public TextView currentTitleView;
    public View playerFragmentContainer;

    /**
     * onPrepared and refreshPlaylistLists read these without null checks, so they must be assigned
     * before a song prepares or a playlist changes.
     */
    public MixedCardAdapter recentsAdapter;
    public RecyclerView recentsRecyclerView;
    public View noRecentsView;
    public PlaylistCardAdapter playlistsAdapter;
    public RecyclerView playlistsRecyclerView;
    public View noPlaylistsView;
    public SongCardAdapter localSongsAdapter;
    public RecyclerView localSongsRecyclerView;
    public View noLocalSongsView;

    DrawerLayout drawerLayout;
    /**
     * Hidden while any fragment is stacked over the home screen, and shown again once the back
     * stack is empty.
     */
    View homeContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        context = this;
        fragmentManager = getSupportFragmentManager();
        imageLoader = new ImageLoader(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        homeContent = findViewById(R.id.home_content);
        // A re-created home screen takes up the restored player and screens as they were shown.
        playerFragment = (PlayerFragment) fragmentManager.findFragmentByTag("player");
        // A player fragment is only found after re-creation, when a saved bundle exists; the flag
        // written in onSaveInstanceState decides whether its container stays hidden.
        if (playerFragment != null && !savedInstanceState.getBoolean("playerOpen")) {
            findViewById(R.id.player_frag_container).setVisibility(View.GONE);
        }
        // Any back stack entry means a screen already covers the home content.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            homeContent.setVisibility(View.GONE);
        }
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new DrawerItemListener(this));
        // The view is assigned before restoreTheme so that a restored colour has a view to paint.
        themeBackgroundView = findViewById(R.id.home_toolbar);
        restoreTheme();
        // HomeSetupTask appends the saved recents to it again.
        recentEntries.clear();
        // The outcome arrives in onPermissionsGranted or onPermissionsDenied, and each one sets up
        // the home screen.
        requestAppPermissions();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to decide whether a restored player stays visible.
        outState.putBoolean("playerOpen", findViewById(R.id.player_frag_container).getVisibility() == View.VISIBLE);
    }

    /**
     * Reads the device's songs, restores the saved state, then sets up the home screen.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        // Songs load first, so the grouped albums, artists and folders exist before any restored
        // state or setup uses them.
        loadSongs();
        restoreState();
        new HomeActivityHolder(this).setup();
    }

    /**
     * The home screen is still set up, with no songs.
     */
    @Override
    public void onPermissionsDenied(int requestCode) {
        // restoreState is skipped, so the static queue, playlists and favourites keep only what
        // this process already held, which may be null.
        new HomeActivityHolder(this).setup();
    }

    /**
     * Reads every song from the media library, then groups them into albums, artists and folders
     * (one Artist per folder, named after the folder).
     */
    void loadSongs() {
        // Clearing first stops a second permission grant from adding every song twice.
        allSongs.clear();
        albums.clear();
        artists.clear();
        artistList = new ArtistList();
        // The Song constructor below reads these columns by index, so their order is fixed: 0 id,
        // 1 path, 2 album, 3 title, 4 artist, 5 duration.
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION};
        // Only rows flagged as music are returned, so ringtones and other non-music audio are
        // skipped.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        // A null cursor leaves allSongs empty, and the grouping below then produces no albums,
        // artists or folders.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                allSongs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getLong(5)));
            }
            cursor.close();
        }
        // LinkedHashMap keeps first-seen order. Keys are plain album and artist titles, so songs
        // that share a title land in one group.
        Map<String, Album> albumMap = new LinkedHashMap<String, Album>();
        Map<String, Artist> artistMap = new LinkedHashMap<String, Artist>();
        Map<String, Artist> folderMap = new LinkedHashMap<String, Artist>();
        for (Song song : allSongs) {
            if (!albumMap.containsKey(song.getAlbum())) {
                albumMap.put(song.getAlbum(), new Album(song.getAlbum(), new ArrayList<Song>()));
            }
            albumMap.get(song.getAlbum()).getSongs().add(song);
            if (!artistMap.containsKey(song.getArtist())) {
                artistMap.put(song.getArtist(), new Artist(song.getArtist()));
            }
            artistMap.get(song.getArtist()).getSongs().add(song);
            // For "/sdcard/Music/a.mp3" the key is "/sdcard/Music" and the name is "Music".
            // Folders are keyed by full path, so two folders named "Music" stay separate. A path
            // with no parent uses "" for both the key and the name.
            File folder = new File(song.getPath()).getParentFile();
            String folderPath = folder == null ? "" : folder.getPath();
            if (!folderMap.containsKey(folderPath)) {
                folderMap.put(folderPath, new Artist(folder == null ? "" : folder.getName()));
            }
            folderMap.get(folderPath).getSongs().add(song);
        }
        albums.addAll(albumMap.values());
        artists.addAll(artistMap.values());
        // onFolderSelected indexes into this list, not into artists.
        artistList.getArtists().addAll(folderMap.values());
    }

    /**
     * Restores what the app saved before; HomeSetupTask then creates whatever is still missing.
     */
    void restoreState() {
        // Unlike the playback fields, playlistList is replaced on every call instead of being kept
        // when already set.
        playlistList = PlaylistSyncTask.restore(this);
        restorePlayback();
    }

    void initializeViews() {
        BackgroundUtils.applyDrawerBackground(this, drawerLayout);
        nowPlayingBar = findViewById(R.id.now_playing_bar);
        nowPlayingBar.setOnClickListener(new NowPlayingClickListener(this));
        currentArtworkView = (ImageView) findViewById(R.id.current_artwork_home);
        currentTitleView = (TextView) findViewById(R.id.current_title_home);
        findViewById(R.id.btn_queue_home).setOnClickListener(new QueueClickListener(this));
        noRecentsView = findViewById(R.id.no_recents_home);
        noPlaylistsView = findViewById(R.id.no_playlists_home);
        noLocalSongsView = findViewById(R.id.no_local_home);
        // One listener serves the menu, new-playlist and show-all buttons, because navigate
        // branches on the view id.
        DrawerItemListener buttonListener = new DrawerItemListener(this);
        findViewById(R.id.btn_menu_home).setOnClickListener(buttonListener);
        findViewById(R.id.newPlaylist_home).setOnClickListener(buttonListener);
        findViewById(R.id.showAll_playlists).setOnClickListener(buttonListener);
        findViewById(R.id.showAll_recent).setOnClickListener(new RecentClickListener(this));
        findViewById(R.id.showAll_local).setOnClickListener(new LocalClickListener(this));
        findViewById(R.id.folders_home).setOnClickListener(new AllFoldersClickListener(this));
        // Ads load only after the views above are found, because loadAds looks up its banner
        // containers in this layout.
        loadAds();
    }

    /**
     * The Facebook banner comes first; when it fails, adFallbackView (an AdMob banner) shows.
     */
    void loadAds() {
        // Kept in a field so the ad listeners, which receive this activity, can reach the AdMob
        // banner.
        adFallbackView = findViewById(R.id.banner_adView_home);
        AdView bannerAd = (AdView) adFallbackView;
        bannerAd.setAdListener(new HomeAdListener(this));
        bannerAd.loadAd(new AdRequest.Builder().build());
        // Both banners request ads as soon as this method runs; the AdMob request goes out first.
        com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(this, getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((ViewGroup) findViewById(R.id.ad_container_home)).addView(facebookAdView);
        facebookAdView.setAdListener(new FacebookAdListener(this));
        facebookAdView.loadAd();
    }

    /**
     * A drawer item or a home screen button.
     */
    void navigate(int id) {
        // Closing the drawer first leaves it shut after any choice; only the menu button opens it
        // again below.
        drawerLayout.closeDrawer(GravityCompat.START);
        if (id == R.id.btn_menu_home) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else if (id == R.id.nav_home) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. Doing it immediately
            // means all stacked screens are gone before the home content is shown.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            homeContent.setVisibility(View.VISIBLE);
        } else if (id == R.id.nav_local) {
            showFragment("local");
        } else if (id == R.id.nav_folders) {
            showFragment("allFolders");
        } else if (id == R.id.nav_playlists || id == R.id.showAll_playlists) {
            showFragment("allPlaylists");
        } else if (id == R.id.nav_recent) {
            showFragment("recent");
        } else if (id == R.id.nav_new_playlist || id == R.id.newPlaylist_home) {
            showFragment("newPlaylist");
        } else if (id == R.id.nav_settings) {
            showFragment("settings");
        } else if (id == R.id.nav_background) {
            startActivity(new Intent(this, SetWallpaperActivity.class));
        } else if (id == R.id.nav_trending) {
            startActivity(new Intent(this, TrendingAppActivity.class));
        }
    }

    /**
     * Places the fragment for the key over the home screen, under the key as its tag; Back
     * removes it again.
     */
    public void showFragment(String key) {
        Fragment fragment;
        if (key.equals("local")) {
            fragment = new LocalMusicViewPagerFragment();
        } else if (key.equals("allFolders")) {
            fragment = new FolderFragment();
        } else if (key.equals("allPlaylists")) {
            fragment = new AllPlaylistsFragment();
        } else if (key.equals("playlist")) {
            fragment = new ViewPlaylistFragment();
        } else if (key.equals("recent")) {
            fragment = new RecentFragment();
        } else if (key.equals("newPlaylist")) {
            fragment = new NewPlaylistFragment();
        } else if (key.equals("settings")) {
            fragment = new SettingsFragment();
        } else if (key.equals("equalizer")) {
            fragment = new EqualizerFragment();
        } else if (key.equals("viewAlbum")) {
            fragment = new ViewAlbumFragment();
        } else if (key.equals("folderContent")) {
            fragment = new FolderContentFragment();
        } else {
            // An unknown key returns before homeContent is hidden, so the screen stays as it was.
            return;
        }
        homeContent.setVisibility(View.GONE);
        // replace keeps one screen in the container. The key becomes both the back stack name and
        // the tag, which is what lets refreshPlaylistLists find "allPlaylists".
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, key).addToBackStack(key).commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then the open player, and only after that pops a stacked
        // screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (playerFragment != null && playerFragmentContainer.getVisibility() == View.VISIBLE) {
            closePlayer();
            return;
        }
        // With an empty back stack, this finishes the activity.
        super.onBackPressed();
        // After a pop, if no screen is left, the home content shows again.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            homeContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the entry right after the current one, or at the end while the bottom player is
     * hidden, and plays it.
     */
    @Override
    public void playEntry(ListEntry entry) {
        // Example: with three entries and queueIndex 1, the entry goes in at index 2 and
        // queueIndex becomes 2. With an empty queue or a hidden bottom player, queueIndex becomes
        // the old size, which is the index of the appended entry.
        if (queue.getItems().size() == 0 || bottomPlayerHidden) {
            queueIndex = queue.getItems().size();
            queue.addItem(entry);
        } else {
            queue.getItems().add(++queueIndex, entry);
        }
        // Cleared before playing, so the next playEntry inserts after the current entry again.
        bottomPlayerHidden = false;
        playQueueItem(queueIndex);
    }

    /**
     * Clicks on a recents list other than the home one, e.g. RecentFragment's.
     */
    public void listenToRecents(RecyclerView recyclerView) {
        // Each call builds its own HomeSetupTask and holder around this activity for the listener.
        recyclerView.addOnItemTouchListener(new RecentListListener(new HomeSetupTask(new HomeActivityHolder(this)), recyclerView));
    }

    // region playback
    public static boolean isRestoring;
    public static boolean isResumed;
    public static boolean isPaused;
    /**
     * One-shot requests: restartSong acts on the first one that is set and clears it.
     */
    public static boolean pauseRequested;
    public static boolean replayRequested;
    /**
     * Read by onCompletion to choose between replaying, moving on, or stopping at the end.
     */
    public static boolean repeatAll;
    public static boolean repeatOne;
    public static boolean shuffleOn;
    public static boolean isFullScreen;
    public static EqualizerSettings equalizerSettings;
    public static boolean equalizerEnabled;
    public static boolean equalizerSettingsLoaded;
    public static int[] equalizerBands;
    public static int equalizerPreset;
    public static short equalizerLowIndex;
    public static short equalizerHighIndex;

    /**
     * Null until addPlayer runs, or until onCreate finds a restored fragment under the "player"
     * tag.
     */
    public PlayerFragment playerFragment;
    public View slidingPanel;
    public View adFallbackView;
    /**
     * Set to true before each of the delayed transparency runnables is posted.
     */
    public boolean transparencyPending;
    /**
     * Cleared once the player reports a song as prepared.
     */
    public boolean isLocked;

    /**
     * Order of the queue saved by onShuffleOn, restored by onShuffleOff.
     */
    static List<ListEntry> unshuffledItems = new ArrayList<ListEntry>();

    /**
     * The queue, its index, the recents, the favourites and the equalizer as saved before. What
     * this process already holds (the activity was only re-created) is kept.
     */
    void restorePlayback() {
        // Each value is restored only while still null, so state held by a living process wins
        // over what was saved; queueIndex is only read along with the queue.
        if (queue == null) {
            queue = PlayerLogTask.restore(this);
            queueIndex = PreferenceHelper.getInt(PlayerLogTask.QUEUE_INDEX_KEY, this);
        }
        if (pendingTracks == null) {
            pendingTracks = PlayerStartTask.restore(this);
        }
        if (trackList == null) {
            trackList = FavoriteSaveTask.restore(this);
        }
        if (equalizerSettings == null) {
            equalizerSettings = EqualizerFragment.restore(this);
        }
    }

    /**
     * Shows the player over the home screen. When nothing was loaded yet (after a restart), the
     * entry starts playing first.
     */
    public void openPlayer(int position) {
        if (playerFragment == null) {
            // The scroll below dereferences playerFragment, so this path relies on playQueueItem
            // having created it.
            playQueueItem(position);
        }
        playerFragmentContainer.setVisibility(View.VISIBLE);
        playerFragment.coverFlow.scrollTo(position);
        transparencyPending = true;
        // The transparency change is delayed by 300 ms through a Handler on the main thread.
        new Handler().postDelayed(new EnableTransparencyRunnable(this), 300);
    }

    void closePlayer() {
        // Only the container is hidden; the fragment is not removed.
        playerFragmentContainer.setVisibility(View.GONE);
        nowPlayingBar.setVisibility(View.VISIBLE);
    }

    /**
     * The player is added hidden when the first song plays, and stays for the media player.
     */
    void addPlayer() {
        if (playerFragment == null) {
            playerFragment = new PlayerFragment();
            playerFragmentContainer.setVisibility(View.GONE);
            // commitNow attaches the fragment at once, so playSong can call it directly
            // afterwards. The "player" tag is what onCreate looks up after re-creation.
            fragmentManager.beginTransaction().add(R.id.player_frag_container, playerFragment, "player").commitNow();
        }
    }

    /**
     * The song lists have already made the tapped song the current queue entry; position is its
     * place in their own list.
     */
    public void playLocalSong(int position) {
        // position is ignored; queueIndex already points at the tapped song.
        playQueueItem(queueIndex);
    }

    public void playAdvert(int position) {
        playQueueItem(queueIndex);
    }

    public void playQueueItem(int index) {
        // run() is called directly, so playback starts on the calling thread before this method
        // returns, not as a posted task.
        new PlayPlaylistItemRunnable(this, index).run();
    }

    /**
     * An empty queue plays nothing.
     */
    public void playQueue() {
        // Guards against an empty queue, where queueIndex would point at no entry.
        if (queue.getItems().size() > 0) {
            playQueueItem(queueIndex);
        }
    }

    public void playSong(int index) {
        // The player is created first if needed; index is ignored, and selectedSong is what plays.
        addPlayer();
        playerFragment.playSong(selectedSong);
        transparencyPending = true;
        new Handler().postDelayed(new ClearTransparencyRunnable(this), 300);
    }

    /**
     * Nothing creates advert entries, so there is nothing to play.
     */
    public void playAdEntry(int index) {
    }

    public void resumePlayback() {
        // The media player is static on PlayerFragment, so it is shared across re-created
        // fragments.
        PlayerFragment.mediaPlayer.start();
        playerFragment.showPlaying();
    }

    @Override
    public PlayerFragment getPlayerFragment() {
        // Null until the first song plays or a player is restored.
        return playerFragment;
    }

    /**
     * The now-playing bar shows the current song; it stays hidden while the player is open.
     */
    @Override
    public void notifyTrackChanged() {
        bottomPlayerHidden = false;
        // While the full player is open, the bar stays hidden and only its artwork and title are
        // updated.
        if (playerFragmentContainer.getVisibility() != View.VISIBLE) {
            nowPlayingBar.setVisibility(View.VISIBLE);
        }
        // selectedSong must be set by now; its artist name is the key for the artwork image.
        imageLoader.displayImage(selectedSong.getArtist(), currentArtworkView);
        currentTitleView.setText(selectedSong.getTitle());
    }

    /**
     * The song that starts is put first among the recent entries (once, matched by path);
     * PlayerStartTask saves them.
     */
    @Override
    public void onPrepared() {
        isLocked = false;
        // The entry at queueIndex is taken as the song that just prepared.
        ListEntry entry = queue.getItems().get(queueIndex);
        // The saved recents and the home screen's recents are updated the same way.
        List<List<ListEntry>> recentLists = new ArrayList<List<ListEntry>>();
        recentLists.add(pendingTracks.getTracks());
        recentLists.add(recentEntries);
        for (List<ListEntry> recents : recentLists) {
            // Walking backwards keeps indexes valid while removing. Example: [A, B, C] with C at
            // the current path gives [A, B], and the insert then gives [C, A, B].
            for (int i = recents.size() - 1; i >= 0; i--) {
                if (recents.get(i).getSong().getPath().equals(entry.getSong().getPath())) {
                    recents.remove(i);
                }
            }
            recents.add(0, entry);
        }
        // Only the home list is trimmed; the saved pendingTracks list is not.
        if (recentEntries.size() > 10) {
            recentEntries.remove(10);
        }
        recentsRecyclerView.getAdapter().notifyDataSetChanged();
        recentsRecyclerView.setVisibility(View.VISIBLE);
        noRecentsView.setVisibility(View.INVISIBLE);
    }

    /**
     * Repeat one plays the song again. Otherwise the next entry plays; after the last one only
     * repeat all starts over, else the replay icon stays.
     */
    @Override
    public void onCompletion() {
        if (repeatOne) {
            replayRequested = true;
            // replayRequested makes restartSong seek to 0 and start again.
            restartSong();
        } else if (queueIndex < queue.getItems().size() - 1 || repeatAll) {
            onNext();
        } else {
            playerFragment.showCompleted();
        }
    }

    /**
     * After the last entry comes the first.
     */
    @Override
    public void onNext() {
        // Example: with five entries, index 4 goes to 0 and index 2 goes to 3.
        playQueueItem(queueIndex < queue.getItems().size() - 1 ? queueIndex + 1 : 0);
    }

    @Override
    public void onPrevious() {
        // At the first entry, previous does nothing.
        if (queueIndex > 0) {
            playQueueItem(queueIndex - 1);
        }
    }

    @Override
    public void onSkip() {
        onNext();
    }

    @Override
    public void onPreviousTrack() {
        onPrevious();
    }

    /**
     * After a replay tap the song starts again from its beginning; after a pause tap the buttons
     * show it paused.
     */
    @Override
    public void restartSong() {
        // With neither flag set, the call changes nothing.
        if (replayRequested) {
            replayRequested = false;
            PlayerFragment.showReplay = false;
            PlayerFragment.mediaPlayer.seekTo(0);
            PlayerFragment.mediaPlayer.start();
            isPaused = false;
            playerFragment.showPlaying();
        } else if (pauseRequested) {
            pauseRequested = false;
            isPaused = true;
            playerFragment.showPaused();
        }
    }

    /**
     * Shuffle mixes the entries after the current one; turning it off puts back the order from
     * before, unless the queue changed meanwhile.
     */
    @Override
    public void onShuffleOn() {
        // The whole queue is copied first. subList is a view, so only the entries after queueIndex
        // are shuffled, in place. For example, with five entries and queueIndex 1, positions 2 to
        // 4 are mixed; at the last entry nothing moves.
        unshuffledItems = new ArrayList<ListEntry>(queue.getItems());
        Collections.shuffle(queue.getItems().subList(queueIndex + 1, queue.getItems().size()));
    }

    @Override
    public void onShuffleOff() {
        // The saved order is put back only if the size matches and every current entry is in the
        // copy; otherwise the shuffled order stays.
        if (unshuffledItems.size() == queue.getItems().size() && unshuffledItems.containsAll(queue.getItems())) {
            ListEntry current = queue.getItems().get(queueIndex);
            queue.getItems().clear();
            queue.getItems().addAll(unshuffledItems);
            // indexOf uses equals and returns the first match, so queueIndex follows the current
            // entry to its old place.
            queueIndex = queue.getItems().indexOf(current);
        }
    }

    @Override
    public void onFullScreenToggled() {
        transparencyPending = true;
        // Same 300 ms delayed pattern as opening the player, using ResetTransparencyRunnable.
        new Handler().postDelayed(new ResetTransparencyRunnable(this), 300);
    }

    @Override
    public void openSettings() {
        // The player is hidden first so the settings screen is visible under it.
        closePlayer();
        showFragment("settings");
    }

    /**
     * The player's equalizer button: the equalizer is shown in place of the player.
     */
    public void openEqualizer() {
        closePlayer();
        // Posted instead of run directly, so the equalizer opens on a later pass of the main loop,
        // after closePlayer's change.
        new Handler().post(new OpenEqualizerRunnable(this));
    }
    // endregion

    // region browse
    public static Album selectedAlbum;
    /**
     * Set by onFolderSelected and read by onPlayAll and onAddToQueue.
     */
    public static Folder currentFolder;
    public static List<Song> folderSongs = new ArrayList<Song>();

    @Override
    public void onAlbumSelected(int position) {
        selectedAlbum = albums.get(position);
        showFragment("viewAlbum");
    }

    /**
     * An artist's songs open in the album screen.
     */
    @Override
    public void onArtistSelected(int position) {
        Artist artist = artists.get(position);
        // An artist is wrapped as an Album named after the artist, so the album screen can show it
        // unchanged.
        selectedAlbum = new Album(artist.getName(), artist.getSongs());
        showFragment("viewAlbum");
    }

    @Override
    public void onFolderSelected(int position) {
        // position indexes the folder list in artistList, not artists.
        Artist folder = artistList.getArtists().get(position);
        currentFolder = new Folder(folder.getName(), folder.getSongs());
        folderSongs = folder.getSongs();
        showFragment("folderContent");
    }

    /**
     * The album screen fills the queue before this call; the folder screen does not, so its songs
     * are queued here while it is the screen shown.
     */
    @Override
    public void onPlayAll() {
        // The check is on the fragment currently in the container; any other screen keeps the
        // queue it already filled.
        if (fragmentManager.findFragmentById(R.id.fragment_container) instanceof FolderContentFragment) {
            queue.getItems().clear();
            for (Song song : currentFolder.getSongs()) {
                queue.addItem(new ListEntry(true, song, null));
            }
        }
        // Playback starts from the first entry either way.
        queueIndex = 0;
        playQueue();
    }

    @Override
    public void onPlayShuffle() {
        queue.getItems().clear();
        for (Song song : selectedAlbum.getSongs()) {
            queue.addItem(new ListEntry(true, song, null));
        }
        // The whole queue is shuffled, so no entry is kept first.
        Collections.shuffle(queue.getItems());
        queueIndex = 0;
        playQueue();
    }

    /**
     * The album screen's listener has already made the tapped song the current queue entry.
     */
    @Override
    public void onSongSelected() {
        playLocalSong(queueIndex);
    }

    /**
     * Appends the folder's songs without changing what is playing.
     */
    @Override
    public void onAddToQueue() {
        for (Song song : currentFolder.getSongs()) {
            // queueIndex is left unchanged, so the current entry keeps playing and the folder's
            // songs follow after the existing ones.
            queue.addItem(new ListEntry(true, song, null));
        }
    }

    @Override
    public void playSongAt(int position) {
        // position is ignored, as in playLocalSong.
        playLocalSong(position);
    }
    // endregion

    // region playlists
    public static PlaylistList playlistList;
    public static Playlist currentPlaylist;
    public static int currentPlaylistIndex;
    /**
     * Set before showRenameDialog runs, and read by the rename listener.
     */
    public static int renamePlaylistIndex;
    /**
     * Collected while a new playlist is built; CreatePlaylistClickListener reads it.
     */
    public static List<Song> selectedSongs = new ArrayList<Song>();
    public static boolean lockEnabled;
    public static int lockedPosition;
    public static boolean reorderDisabled;

    /**
     * Asks for a new name for the playlist at renamePlaylistIndex.
     */
    void showRenameDialog(String name) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_playlist_name);
        EditText nameField = (EditText) dialog.findViewById(R.id.playlist_name_field);
        // The field starts with the current name; savePlaylist uses the same layout but leaves the
        // field empty.
        nameField.setText(name);
        dialog.findViewById(R.id.playlist_name_save_btn).setOnClickListener(new RenamePlaylistClickListener(this, nameField, dialog));
        dialog.show();
    }

    @Override
    public void clearSelection() {
        selectedSongs.clear();
    }

    /**
     * Asks for the new playlist's name; CreatePlaylistClickListener makes it from selectedSongs.
     */
    @Override
    public void savePlaylist() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_playlist_name);
        EditText nameField = (EditText) dialog.findViewById(R.id.playlist_name_field);
        dialog.findViewById(R.id.playlist_name_save_btn).setOnClickListener(new CreatePlaylistClickListener(this, nameField, dialog));
        dialog.show();
    }

    /**
     * Lets the user pick the playlist that the entry is appended to.
     */
    public void addToPlaylist(ListEntry entry) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_add_to_playlist);
        ListView playlistsList = (ListView) dialog.findViewById(R.id.add_to_playlist_list);
        playlistsList.setEmptyView(dialog.findViewById(R.id.add_to_playlist_empty));
        // playlistList.getPlaylists() is read directly, so playlistList has to be set by then.
        playlistsList.setAdapter(new PlaylistListAdapter(playlistList.getPlaylists(), this));
        playlistsList.setOnItemClickListener(new AddToPlaylistClickListener(this, entry, dialog));
        dialog.show();
    }

    /**
     * Redraws every list of playlists after a playlist's name or entries changed.
     */
    public void refreshPlaylistLists() {
        // The home card list is always refreshed; the playlists screen only when it is on the back
        // stack.
        playlistsAdapter.notifyDataSetChanged();
        // Found by the "allPlaylists" tag that showFragment gives it; null when that screen was
        // never opened or was popped.
        AllPlaylistsFragment playlistsFragment = (AllPlaylistsFragment) fragmentManager.findFragmentByTag("allPlaylists");
        if (playlistsFragment != null)
            playlistsFragment.refreshPlaylists();
    }

    /**
     * The playlists screen's cards answer taps and long presses like the home screen's.
     */
    public void listenToPlaylists(RecyclerView recyclerView) {
        // Each call wraps this activity in its own HomeSetupTask and holder.
        recyclerView.addOnItemTouchListener(new PlaylistListListener(new HomeSetupTask(new HomeActivityHolder(this)), recyclerView));
    }
    // endregion

    // region theme
    public static OverlayStyle overlayStyle;
    public static int themeColor;
    public static float dimAmount;
    public static float hue;
    public static View themeBackgroundView;

    public ActivityHelper themeHandler;

    /**
     * Runs in onCreate, before the home setup reads overlayStyle, so a colour saved under
     * "pref_theme_color" is the theme colour again after a restart.
     */
    void restoreTheme() {
        themeHandler = new ActivityHelper(this);
        // Checking contains leaves the default theme when no colour was ever saved, instead of
        // applying the getInt fallback.
        if (android.preference.PreferenceManager.getDefaultSharedPreferences(this).contains(PreferenceHelper.THEME_COLOR_KEY)) {
            themeHandler.applyColor(PreferenceHelper.getInt(PreferenceHelper.THEME_COLOR_KEY, this));
        }
    }

    @Override
    public void refreshTheme() {
        // The toolbar stored in themeBackgroundView takes the current themeColor.
        themeBackgroundView.setBackgroundColor(themeColor);
    }

    /**
     * Kept in overlayStyle too, which the home setup reads the theme colour from.
     */
    @Override
    public void setThemeColor(int color) {
        // overlayStyle is created on first use, so it can still be null before any colour is set.
        if (overlayStyle == null) {
            overlayStyle = new OverlayStyle();
        }
        overlayStyle.setColor(color);
        themeColor = color;
    }

    /**
     * Back from another screen, such as the background picker: shows the background saved now.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from being stopped, so a background chosen on
        // the other screen is applied here.
        BackgroundUtils.applyDrawerBackground(this, drawerLayout);
    }
    // endregion
}
