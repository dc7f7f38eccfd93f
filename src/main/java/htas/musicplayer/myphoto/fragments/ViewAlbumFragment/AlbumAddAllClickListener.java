package htas.musicplayer.myphoto.fragments.ViewAlbumFragment;

import android.view.View;

import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Replaces the whole queue with the album's songs in order. queueIndex is not reset here.
 */
class AlbumAddAllClickListener implements View.OnClickListener {

    final ViewAlbumFragment fragment;

    AlbumAddAllClickListener(ViewAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // replace the play queue with every song of the album
        fragment.homeActivity.queue.getItems().clear();
        // An empty album leaves an empty queue, and onPlayAll() is still called.
        for (int i = 0; i < fragment.homeActivity.selectedAlbum.getSongs().size(); i++) {
            ListEntry entry = new ListEntry(true, fragment.homeActivity.selectedAlbum.getSongs().get(i), null);
            fragment.homeActivity.queue.getItems().add(entry);
        }
        fragment.actions.onPlayAll();
    }
}
