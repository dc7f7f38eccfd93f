/*
 * Handles the create button of a new-playlist dialog: it validates the typed name, builds a
 * playlist from the shared selected songs, adds it to the static playlist list, refreshes any
 * playlist views that exist and starts a background sync. A rejected name sets an error on the
 * field and leaves the dialog open. On success the selection is cleared, the dialog is dismissed
 * and the activity navigates back.
 */
package htas.musicplayer.myphoto.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import htas.musicplayer.myphoto.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Playlist;

class CreatePlaylistClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final EditText nameField;
    final Dialog dialog;

    CreatePlaylistClickListener(HomeActivity activity, EditText nameField, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Whitespace-only names are rejected, but the duplicate check and the new playlist use the
        // untrimmed text, so "Rock " and "Rock" count as different names.
        if (!nameField.getText().toString().trim().equals("")) {
            boolean playlistExists = false;
            // The comparison is case-sensitive, and the first match ends the scan.
            for (int i = 0; i < HomeActivity.playlistList.getPlaylists().size(); i++) {
                if (nameField.getText().toString().equals(HomeActivity.playlistList.getPlaylists().get(i).getName())) {
                    nameField.setError("Playlist with same name exists!");
                    playlistExists = true;
                    break;
                }
            }
            if (!playlistExists) {
                Playlist playlist = new Playlist(nameField.getText().toString());
                for (int i = 0; i < HomeActivity.selectedSongs.size(); i++) {
                    playlist.getEntries().add(new ListEntry(true, HomeActivity.selectedSongs.get(i), null));
                }
                HomeActivity.playlistList.addPlaylist(playlist);
                // The selection is cleared only after every selected song has been copied into the
                // playlist and the playlist has been added.
                HomeActivity.selectedSongs.clear();
                // The activity's adapter and views are touched only when the adapter exists; the
                // empty-state view is then swapped for the list.
                if (activity.playlistsAdapter != null) {
                    activity.playlistsAdapter.notifyDataSetChanged();
                    if (HomeActivity.playlistList.getPlaylists().size() > 0) {
                        activity.playlistsRecyclerView.setVisibility(View.VISIBLE);
                        activity.noPlaylistsView.setVisibility(View.INVISIBLE);
                    }
                }
                // The playlists fragment is looked up by its tag and refreshed only if the manager
                // currently holds it.
                AllPlaylistsFragment playlistsFragment = (AllPlaylistsFragment)activity.fragmentManager.findFragmentByTag("allPlaylists");
                if (playlistsFragment != null)
                    playlistsFragment.refreshPlaylists();
                PlaylistSyncTask executePlaylistSync = new PlaylistSyncTask();
                executePlaylistSync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                dialog.dismiss();
                activity.onBackPressed();
            }
        } else {
            nameField.setError("Enter Playlist Name!");
        }
    }
}
