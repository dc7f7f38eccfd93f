package htas.musicplayer.myphoto.activities;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.adapters.card.MixedCardAdapter;
import htas.musicplayer.myphoto.adapters.card.PlaylistCardAdapter;
import htas.musicplayer.myphoto.adapters.card.SongCardAdapter;
import htas.musicplayer.myphoto.models.ArtistList;
import htas.musicplayer.myphoto.models.EqualizerSettings;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.OverlayStyle;
import htas.musicplayer.myphoto.models.PendingTracks;
import htas.musicplayer.myphoto.models.Playlist;
import htas.musicplayer.myphoto.models.PlaylistList;
import htas.musicplayer.myphoto.models.Queue;
import htas.musicplayer.myphoto.models.TrackList;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

/**
 * Restores HomeActivity's shared static state and wires up the three horizontal home lists. Each
 * missing model is replaced with an empty one before any list reads it, so the code below can call
 * getItems(), getTracks() and getPlaylists() without null checks.
 */
class HomeSetupTask implements Runnable {
    final HomeActivityHolder activity; HomeSetupTask(HomeActivityHolder activity){this.activity=activity;}

        @Override
        public void run() {
            // overlayStyle must exist before themeColor and dimAmount are read from it.
            if (HomeActivity.overlayStyle == null) {
                HomeActivity.overlayStyle = new OverlayStyle();
            }

            HomeActivity.themeColor = HomeActivity.overlayStyle.getColor();
            HomeActivity.dimAmount = HomeActivity.overlayStyle.getDimAmount();

            // ColorStateList.valueOf gives one color for every state, so nav icons stay white
            // whether checked, pressed or idle.
            activity.home.navigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
            HomeActivity.themeBackgroundView.setBackgroundColor(HomeActivity.themeColor);

            // For android versions 5.0 and above, set the status bar colors
            try {
                // setStatusBarColor exists only from API 21; older versions keep their window
                // flags. Any exception here is only logged, and setup carries on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = ((Activity) activity.home.context).getWindow();

                    // clear FLAG_TRANSLUCENT_STATUS flag:
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                    // finally change the color
                    window.setStatusBarColor(activity.home.getResources().getColor(R.color.colorPrimary));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Create objects in case there is no saved object
            if (HomeActivity.playlistList == null) {
                HomeActivity.playlistList = new PlaylistList();
            }
            if (HomeActivity.currentPlaylist == null) {
                HomeActivity.currentPlaylist = new Playlist(null, null);
            }
            if (HomeActivity.queue == null) {
                HomeActivity.queue = new Queue();
            }
            if (HomeActivity.trackList == null) {
                HomeActivity.trackList = new TrackList();
            }
            if (HomeActivity.pendingTracks == null) {
                HomeActivity.pendingTracks = new PendingTracks();
            }
            if (HomeActivity.artistList == null) {
                HomeActivity.artistList = new ArtistList();
            }
            // A missing equalizer object means nothing was saved. The equalizer then starts
            // enabled, and equalizerSettingsLoaded=false marks the band, preset and index fields
            // as not restored. Otherwise every stored field is copied across.
            if (HomeActivity.equalizerSettings == null) {
                HomeActivity.equalizerSettings = new EqualizerSettings();
                HomeActivity.equalizerEnabled = true;
                HomeActivity.equalizerSettingsLoaded = false;
            } else {
                HomeActivity.equalizerEnabled = HomeActivity.equalizerSettings.getEnabled();
                HomeActivity.equalizerSettingsLoaded = true;
                HomeActivity.equalizerBands = HomeActivity.equalizerSettings.getBands();
                HomeActivity.equalizerPreset = HomeActivity.equalizerSettings.getPreset();
                HomeActivity.equalizerLowIndex = HomeActivity.equalizerSettings.getLowIndex();
                HomeActivity.equalizerHighIndex = HomeActivity.equalizerSettings.getHighIndex();
            }

            // Called before the now-playing views below are filled in.
            activity.home.initializeViews();
            // Precondition: whenever the queue is non-empty, queueIndex points at one of its
            // items.
            if (HomeActivity.queue != null && HomeActivity.queue.getItems().size() != 0) {
                ListEntry entry = HomeActivity.queue.getItems().get(HomeActivity.queueIndex);
                // isSong() false means the entry holds an advert, read through getAd().
                if (entry.isSong()) {
                    activity.home.imageLoader.displayImage(entry.getSong().getArtist(), activity.home.currentArtworkView);
                    activity.home.currentTitleView.setText(entry.getSong().getTitle());
                } else {
                    activity.home.imageLoader.displayImage(entry.getAd().getImageUrl(), activity.home.currentArtworkView);
                    activity.home.currentTitleView.setText(entry.getAd().getTitle());
                }
            } else {
                // INVISIBLE keeps the bar's space in the layout, unlike GONE.
                activity.home.nowPlayingBar.setVisibility(View.INVISIBLE);
                HomeActivity.bottomPlayerHidden = true;
            }
            // Recents take at most the first 10 pending tracks. For example, 25 pending give
            // entries 0–9, and 3 give 0–2. They are appended to recentEntries as it stands.
            for (int i = 0; i < Math.min(10, HomeActivity.pendingTracks.getTracks().size()); i++) {
                HomeActivity.recentEntries.add(HomeActivity.pendingTracks.getTracks().get(i));
            }
            activity.home.recentsAdapter = new MixedCardAdapter(HomeActivity.recentEntries, activity.home.context);
            activity.home.recentsRecyclerView = (RecyclerView) activity.home.findViewById(R.id.recentsMusicList_home);
            // With nested scrolling off, this list takes no part in a parent's nested scrolling.
            activity.home.recentsRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager recentsManager = new LinearLayoutManager(activity.home.context, LinearLayoutManager.HORIZONTAL, false);
            activity.home.recentsRecyclerView.setLayoutManager(recentsManager);
            activity.home.recentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The card adapter is wrapped before being set, so the RecyclerView holds the wrapper,
            // not the card adapter itself.
            AlphaInAnimationAdapter recentsAnimator = new AlphaInAnimationAdapter(activity.home.recentsAdapter);
            recentsAnimator.setFirstOnly(false);
            activity.home.recentsRecyclerView.setAdapter(recentsAnimator);
            // Click positions are looked up in recentEntries, so its order must match the
            // adapter's data.
            activity.home.recentsRecyclerView.addOnItemTouchListener(new RecentListListener(this, activity.home.recentsRecyclerView));

            activity.home.playlistsAdapter = new PlaylistCardAdapter(HomeActivity.playlistList.getPlaylists(), activity.home.context);
            activity.home.playlistsRecyclerView = (RecyclerView) activity.home.findViewById(R.id.playlist_home);
            activity.home.playlistsRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager playlistManager = new LinearLayoutManager(activity.home.context, LinearLayoutManager.HORIZONTAL, false);
            activity.home.playlistsRecyclerView.setLayoutManager(playlistManager);
            activity.home.playlistsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            AlphaInAnimationAdapter playlistAnimator = new AlphaInAnimationAdapter(activity.home.playlistsAdapter);
            playlistAnimator.setFirstOnly(false);
            activity.home.playlistsRecyclerView.setAdapter(playlistAnimator);
            activity.home.playlistsRecyclerView.addOnItemTouchListener(new PlaylistListListener(this, activity.home.playlistsRecyclerView));

            // allSongs must already be non-null; unlike the models above, it is not created
            // here.
            activity.home.localSongsAdapter = new SongCardAdapter(HomeActivity.allSongs, activity.home.context);
            activity.home.localSongsRecyclerView = (RecyclerView) activity.home.findViewById(R.id.localMusicList_home);
            LinearLayoutManager localManager = new LinearLayoutManager(activity.home.context, LinearLayoutManager.HORIZONTAL, false);
            activity.home.localSongsRecyclerView.setLayoutManager(localManager);
            activity.home.localSongsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            AlphaInAnimationAdapter localAnimator = new AlphaInAnimationAdapter(activity.home.localSongsAdapter);
            localAnimator.setFirstOnly(false);
            activity.home.localSongsRecyclerView.setAdapter(localAnimator);
            activity.home.localSongsRecyclerView.addOnItemTouchListener(new LocalListListener(this, activity.home.localSongsRecyclerView));

            activity.home.playerFragmentContainer = activity.home.findViewById(R.id.player_frag_container);

            // Each list is swapped for its empty-state view when its source is empty. GONE removes
            // the list from the layout, while INVISIBLE keeps the placeholder's space.
            if (HomeActivity.allSongs.size() == 0) {
                activity.home.localSongsRecyclerView.setVisibility(View.GONE);
                activity.home.noLocalSongsView.setVisibility(View.VISIBLE);
            } else {
                activity.home.localSongsRecyclerView.setVisibility(View.VISIBLE);
                activity.home.noLocalSongsView.setVisibility(View.INVISIBLE);
            }
            if (HomeActivity.pendingTracks.getTracks().size() == 0) {
                activity.home.recentsRecyclerView.setVisibility(View.GONE);
                activity.home.noRecentsView.setVisibility(View.VISIBLE);
            } else {
                activity.home.recentsRecyclerView.setVisibility(View.VISIBLE);
                activity.home.noRecentsView.setVisibility(View.INVISIBLE);
            }
            if (HomeActivity.playlistList.getPlaylists().size() == 0) {
                activity.home.playlistsRecyclerView.setVisibility(View.GONE);
                activity.home.noPlaylistsView.setVisibility(View.VISIBLE);
            } else {
                activity.home.playlistsRecyclerView.setVisibility(View.VISIBLE);
                activity.home.noPlaylistsView.setVisibility(View.INVISIBLE);
            }
        }
    }
