/*
 * Checks the name typed in the rename dialog and, if it is accepted, renames the playlist at
 * HomeActivity.renamePlaylistIndex. It then redraws the playlist lists, saves all playlists in the
 * background and closes the dialog. On refusal the dialog stays open with an error on the field.
 */
package htas.musicplayer.myphoto.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

/**
 * Renames the playlist at HomeActivity.renamePlaylistIndex to the name typed in the dialog. Names
 * are refused by the same rules as a new playlist's.
 */
class RenamePlaylistClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final EditText nameField;
    final Dialog dialog;

    RenamePlaylistClickListener(HomeActivity activity, EditText nameField, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Blankness is checked on the trimmed text, but the duplicate test and the stored name use
        // the text exactly as typed.
        if (!nameField.getText().toString().trim().equals("")) {
            boolean playlistExists = false;
            for (int i = 0; i < HomeActivity.playlistList.getPlaylists().size(); i++) {
                // The renamed playlist may keep its own name.
                if (i != HomeActivity.renamePlaylistIndex && nameField.getText().toString().equals(HomeActivity.playlistList.getPlaylists().get(i).getName())) {
                    nameField.setError("Playlist with same name exists!");
                    playlistExists = true;
                    break;
                }
            }
            if (!playlistExists) {
                HomeActivity.playlistList.getPlaylists().get(HomeActivity.renamePlaylistIndex).setName(nameField.getText().toString());
                activity.refreshPlaylistLists();
                // The task is started after setName because it snapshots the playlists in
                // onPreExecute; started earlier, it would save the old name.
                new PlaylistSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                dialog.dismiss();
            }
        } else {
            nameField.setError("Enter Playlist Name!");
        }
    }
}
