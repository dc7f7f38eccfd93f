/*
 * Builds the home screen when run: it fills any missing shared models held in HomeActivity's
 * static fields, applies theme and status-bar colours, then sets up three horizontal RecyclerViews
 * for recent entries, playlists and local songs. Each list gets a card adapter wrapped in a
 * fade-in animator, and a click listener that receives this task and reaches holder.home through
 * it. The order matters: every model is created or loaded before initializeViews and before any
 * adapter reads it, and the empty-state views are switched only after all three lists exist.
 */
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

class HomeSetupTask implements Runnable {
    /**
     * holder.home must be non-null when run() executes, since nearly every step dereferences it.
     */
    final HomeActivityHolder holder; HomeSetupTask(HomeActivityHolder holder){this.holder=holder;}

        @Override
        public void run() {
            // overlayStyle is created with its own defaults when none was saved, so the colour and
            // dim amount below can be read from it.
            if (HomeActivity.overlayStyle == null) {
                HomeActivity.overlayStyle = new OverlayStyle();
            }

            HomeActivity.themeColor = HomeActivity.overlayStyle.getColor();
            HomeActivity.dimAmount = HomeActivity.overlayStyle.getDimAmount();

            // Navigation icons are tinted plain white whatever the theme colour is.
            holder.home.navigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
            HomeActivity.themeBackgroundView.setBackgroundColor(HomeActivity.themeColor);

            // For android versions 5.0 and above, set the status bar colors
            try {
                // setStatusBarColor exists only from API 21; the translucent flag must be cleared
                // and the system-bar-background flag added, or the colour is not drawn.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The cast fails if context is not an Activity; that and any other error in
                    // this block is printed and skipped, leaving the status bar as it was.
                    Window window = ((Activity) holder.home.context).getWindow();

                    // clear FLAG_TRANSLUCENT_STATUS flag:
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                    // finally change the color
                    window.setStatusBarColor(holder.home.getResources().getColor(R.color.colorPrimary));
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
            // With no saved settings the equalizer starts enabled and equalizerSettingsLoaded
            // stays false; with saved settings that flag becomes true and the enabled state,
            // bands, preset and low and high indexes are copied into HomeActivity's fields.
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

            // initializeViews runs only after every model above exists.
            holder.home.initializeViews();
            if (HomeActivity.queue != null && HomeActivity.queue.getItems().size() != 0) {
                // queueIndex must be a valid position in the queue, or get() throws; that entry's
                // title and artwork fill the now-playing bar.
                ListEntry entry = HomeActivity.queue.getItems().get(HomeActivity.queueIndex);
                // isSong() false means the entry holds an advert, read through getAd().
                if (entry.isSong()) {
                    holder.home.imageLoader.displayImage(entry.getSong().getArtist(), holder.home.currentArtworkView);
                    holder.home.currentTitleView.setText(entry.getSong().getTitle());
                } else {
                    holder.home.imageLoader.displayImage(entry.getAd().getImageUrl(), holder.home.currentArtworkView);
                    holder.home.currentTitleView.setText(entry.getAd().getTitle());
                }
            } else {
                // An empty queue hides the bar and sets bottomPlayerHidden, which the list click
                // listeners read when choosing where to insert the next pick.
                holder.home.nowPlayingBar.setVisibility(View.INVISIBLE);
                HomeActivity.bottomPlayerHidden = true;
            }
            // At most the first 10 pending tracks are appended to recentEntries: 25 tracks give
            // 10, 3 give 3. Entries are added to whatever the list already holds.
            for (int i = 0; i < Math.min(10, HomeActivity.pendingTracks.getTracks().size()); i++) {
                HomeActivity.recentEntries.add(HomeActivity.pendingTracks.getTracks().get(i));
            }
            holder.home.recentsAdapter = new MixedCardAdapter(HomeActivity.recentEntries, holder.home.context);
            holder.home.recentsRecyclerView = (RecyclerView) holder.home.findViewById(R.id.recentsMusicList_home);
            // Nested scrolling is off, so this horizontal list does not take part in the scrolling
            // of its enclosing container.
            holder.home.recentsRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager recentsManager = new LinearLayoutManager(holder.home.context, LinearLayoutManager.HORIZONTAL, false);
            holder.home.recentsRecyclerView.setLayoutManager(recentsManager);
            holder.home.recentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            AlphaInAnimationAdapter recentsAnimator = new AlphaInAnimationAdapter(holder.home.recentsAdapter);
            // setFirstOnly(false) replays the fade each time an item is bound, not only the first
            // time it appears.
            recentsAnimator.setFirstOnly(false);
            holder.home.recentsRecyclerView.setAdapter(recentsAnimator);
            // The listener gets this task so its handlers can reach holder.home and the shared
            // queue.
            holder.home.recentsRecyclerView.addOnItemTouchListener(new RecentListListener(this, holder.home.recentsRecyclerView));

            // Long-pressing one of these cards opens the popup handled by PlaylistMenuListener,
            // whose Delete action calls notifyItemRemoved on this adapter.
            holder.home.playlistsAdapter = new PlaylistCardAdapter(HomeActivity.playlistList.getPlaylists(), holder.home.context);
            holder.home.playlistsRecyclerView = (RecyclerView) holder.home.findViewById(R.id.playlist_home);
            holder.home.playlistsRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager playlistManager = new LinearLayoutManager(holder.home.context, LinearLayoutManager.HORIZONTAL, false);
            holder.home.playlistsRecyclerView.setLayoutManager(playlistManager);
            holder.home.playlistsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            AlphaInAnimationAdapter playlistAnimator = new AlphaInAnimationAdapter(holder.home.playlistsAdapter);
            playlistAnimator.setFirstOnly(false);
            holder.home.playlistsRecyclerView.setAdapter(playlistAnimator);
            holder.home.playlistsRecyclerView.addOnItemTouchListener(new PlaylistListListener(this, holder.home.playlistsRecyclerView));

            // allSongs must already be non-null; unlike the models above, it is not created
            // here.
            holder.home.localSongsAdapter = new SongCardAdapter(HomeActivity.allSongs, holder.home.context);
            holder.home.localSongsRecyclerView = (RecyclerView) holder.home.findViewById(R.id.localMusicList_home);
            LinearLayoutManager localManager = new LinearLayoutManager(holder.home.context, LinearLayoutManager.HORIZONTAL, false);
            holder.home.localSongsRecyclerView.setLayoutManager(localManager);
            holder.home.localSongsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            AlphaInAnimationAdapter localAnimator = new AlphaInAnimationAdapter(holder.home.localSongsAdapter);
            localAnimator.setFirstOnly(false);
            holder.home.localSongsRecyclerView.setAdapter(localAnimator);
            holder.home.localSongsRecyclerView.addOnItemTouchListener(new LocalListListener(this, holder.home.localSongsRecyclerView));

            holder.home.playerFragmentContainer = holder.home.findViewById(R.id.player_frag_container);

            // An empty list is set GONE and its placeholder shown; a non-empty list hides its
            // placeholder with INVISIBLE, which keeps the placeholder's layout space.
            if (HomeActivity.allSongs.size() == 0) {
                holder.home.localSongsRecyclerView.setVisibility(View.GONE);
                holder.home.noLocalSongsView.setVisibility(View.VISIBLE);
            } else {
                holder.home.localSongsRecyclerView.setVisibility(View.VISIBLE);
                holder.home.noLocalSongsView.setVisibility(View.INVISIBLE);
            }
            // The recents check uses pendingTracks, the source of recentEntries, so zero pending
            // tracks means an empty recents row.
            if (HomeActivity.pendingTracks.getTracks().size() == 0) {
                holder.home.recentsRecyclerView.setVisibility(View.GONE);
                holder.home.noRecentsView.setVisibility(View.VISIBLE);
            } else {
                holder.home.recentsRecyclerView.setVisibility(View.VISIBLE);
                holder.home.noRecentsView.setVisibility(View.INVISIBLE);
            }
            if (HomeActivity.playlistList.getPlaylists().size() == 0) {
                holder.home.playlistsRecyclerView.setVisibility(View.GONE);
                holder.home.noPlaylistsView.setVisibility(View.VISIBLE);
            } else {
                holder.home.playlistsRecyclerView.setVisibility(View.VISIBLE);
                holder.home.noPlaylistsView.setVisibility(View.INVISIBLE);
            }
        }
    }
