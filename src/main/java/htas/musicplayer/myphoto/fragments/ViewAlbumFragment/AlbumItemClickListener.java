/*
 * Handles taps and long presses on the album song list, where each position indexes
 * homeActivity.selectedAlbum's songs. A tap adds the song to HomeActivity's shared queue, moves
 * queueIndex onto it, marks it selected and notifies the host through onSongSelected. A long press
 * opens the local-song bottom sheet for that song, with its source set to "Album".
 */
package htas.musicplayer.myphoto.fragments.ViewAlbumFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.custombottomsheets.CustomLocalBottomSheetDialog;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Song;

class AlbumItemClickListener extends RecyclerItemClickListener {

    final ViewAlbumFragment fragment;

    AlbumItemClickListener(ViewAlbumFragment viewAlbumFragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = viewAlbumFragment;
    }

    @Override
    public boolean onItemClick(RecyclerView view, View childView, int position, long id) {
        // The position must be within the album's songs, or get throws IndexOutOfBoundsException.
        Song song = fragment.homeActivity.selectedAlbum.getSongs().get(position);

        // put the song right after the current queue position, or at the end
        if (fragment.homeActivity.queue.getItems().size() == 0) {
            // Empty queue: the song becomes the only entry, at index 0.
            fragment.homeActivity.queueIndex = 0;
            fragment.homeActivity.queue.getItems().add(new ListEntry(true, song, null));
        } else if (fragment.homeActivity.queueIndex == fragment.homeActivity.queue.getItems().size() - 1) {
            // At the last entry, the song is appended and becomes current; for example, 3 entries
            // with queueIndex 2 give queueIndex 3.
            fragment.homeActivity.queueIndex++;
            fragment.homeActivity.queue.getItems().add(new ListEntry(true, song, null));
        } else {
            // With the player hidden, the song is appended and becomes current whatever the old
            // queueIndex was; for example, 5 entries put it at index 5.
            if (fragment.homeActivity.bottomPlayerHidden) {
                fragment.homeActivity.bottomPlayerHidden = false;
                fragment.homeActivity.queueIndex = fragment.homeActivity.queue.getItems().size();
                fragment.homeActivity.queue.getItems().add(new ListEntry(true, song, null));
            } else {
                // Inserts right after the current song. With 5 entries and queueIndex 2, the
                // song lands at index 3 and old entries 3 and 4 move to 4 and 5.
                fragment.homeActivity.queue.getItems().add(++fragment.homeActivity.queueIndex, new ListEntry(true, song, null));
            }
        }

        // Set after the queue change; bottomPlayerHidden is cleared on every path before the host
        // is notified.
        fragment.homeActivity.selectedSong = song;
        fragment.homeActivity.isSongSelected = true;
        fragment.homeActivity.isAdvertSelected = false;
        fragment.homeActivity.bottomPlayerHidden = false;

        fragment.actions.onSongSelected();
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView view, View childView, int position, long id) {
        CustomLocalBottomSheetDialog bottomSheetDialog = new CustomLocalBottomSheetDialog();

        bottomSheetDialog.setPosition(position);
        bottomSheetDialog.setSong(fragment.homeActivity.selectedAlbum.getSongs().get(position));
        bottomSheetDialog.setSource("Album");
        bottomSheetDialog.show(fragment.homeActivity.getSupportFragmentManager(), "local_song_bottom_sheet");

        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean shouldDisallowIntercept) {

    }
}
