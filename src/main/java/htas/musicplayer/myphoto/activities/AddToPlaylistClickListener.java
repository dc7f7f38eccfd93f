/*
 * Handles a tap in the add-to-playlist dialog: it adds the entry to the tapped playlist, refreshes
 * the activity's playlist lists, starts a PlaylistSyncTask and closes the dialog.
 */
package htas.musicplayer.myphoto.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Appends the entry to the picked playlist. PlaylistListAdapter.getItem is always null, so the
 * playlist is read from HomeActivity.playlistList at the row's position.
 */
class AddToPlaylistClickListener implements AdapterView.OnItemClickListener {
    final HomeActivity activity;
    final ListEntry entry;
    final Dialog dialog;

    AddToPlaylistClickListener(HomeActivity activity, ListEntry entry, Dialog dialog) {
        this.activity = activity;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the shared list directly, so the dialog's rows must be in the same
        // order as getPlaylists.
        HomeActivity.playlistList.getPlaylists().get(position).addEntry(entry);
        activity.refreshPlaylistLists();
        // Runs on the thread pool rather than the default serial executor, so it does not queue
        // behind other AsyncTasks.
        new PlaylistSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        dialog.dismiss();
    }
}
