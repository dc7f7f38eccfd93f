/*
 * Acts on the popup shown by a long press on a home playlist card, for the playlist at the
 * captured position in playlistList. The action is picked by comparing the menu item's title with
 * the exact strings Play, Add to Queue, Delete and Rename, so a title that differs in wording or
 * language matches nothing and the tap is consumed with no effect.
 */
package htas.musicplayer.myphoto.activities;

import android.os.AsyncTask;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import java.util.List;

import htas.musicplayer.myphoto.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Playlist;

class PlaylistMenuListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistListListener owner; final int position;
    PlaylistMenuListener(PlaylistListListener owner, int position){
        this.owner=owner;
        this.position=position;
    }
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals("Play")) {
                    HomeActivity.currentPlaylist = HomeActivity.playlistList.getPlaylists().get(position);
                    HomeActivity.currentPlaylistIndex = position;
                    int max = HomeActivity.currentPlaylist.getEntries().size();
                    // Play replaces the whole queue with the playlist's entries and restarts at
                    // index 0 before playQueue runs; an empty playlist leaves an empty queue at
                    // index 0.
                    HomeActivity.queue.getItems().clear();
                    for (int i = 0; i < max; i++) {
                        HomeActivity.queue.addItem(HomeActivity.currentPlaylist.getEntries().get(i));
                    }
                    HomeActivity.queueIndex = 0;

                    owner.owner.holder.home.playQueue();
                } else if (item.getTitle().equals("Add to Queue")) {
                    Playlist playlist = HomeActivity.playlistList.getPlaylists().get(position);
                    List<ListEntry> list = playlist.getEntries();
                    // Add to Queue appends every entry at the end and leaves queueIndex and
                    // playback as they are.
                    for (ListEntry entry : list) {
                        HomeActivity.queue.addItem(entry);
                    }
                } else if (item.getTitle().equals("Delete")) {
                    // Delete removes the model first, then the all-playlists fragment's item if
                    // that fragment is present, then notifies the home adapter, and last starts
                    // PlaylistSyncTask on the thread-pool executor, where several such tasks may
                    // run in parallel.
                    HomeActivity.playlistList.getPlaylists().remove(position);
                    AllPlaylistsFragment allPlaylistsFragment = (AllPlaylistsFragment) owner.owner.holder.home.fragmentManager.findFragmentByTag("allPlaylists");
                    if (allPlaylistsFragment != null) {
                        allPlaylistsFragment.removePlaylistAt(position);
                    }
                    owner.owner.holder.home.playlistsAdapter.notifyItemRemoved(position);
                    new PlaylistSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else if (item.getTitle().equals("Rename")) {
                    // renamePlaylistIndex records which playlist the dialog edits; the dialog
                    // opens with that playlist's current name.
                    HomeActivity.renamePlaylistIndex = position;
                    owner.owner.holder.home.showRenameDialog(HomeActivity.playlistList.getPlaylists().get(position).getName());
                }
                return true;
            }
        }
