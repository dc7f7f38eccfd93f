/*
 * On tap, delegates shuffle play to the fragment's actions; the queue is not changed here.
 */
package htas.musicplayer.myphoto.fragments.ViewAlbumFragment;

import android.view.View;

class AlbumPlayShuffleClickListener implements View.OnClickListener {


    final ViewAlbumFragment fragment;

    AlbumPlayShuffleClickListener(ViewAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.actions.onPlayShuffle();
    }
}
