/*
 * Turns taps on the albums grid into AlbumCallback.onAlbumSelected calls with the tapped position.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;

/**
 * Forwards a tapped album's position to the fragment's AlbumCallback.
 */
class AlbumItemTouchListener extends RecyclerItemClickListener {

    final AlbumFragment fragment;

    AlbumItemTouchListener(AlbumFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView view, View childView, int position, long id) {
        // fragment.callback must be set before the first tap, or this call throws.
        fragment.callback.onAlbumSelected(position);
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView view, View childView, int position, long id) {
        // Long presses are consumed and do nothing.
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
