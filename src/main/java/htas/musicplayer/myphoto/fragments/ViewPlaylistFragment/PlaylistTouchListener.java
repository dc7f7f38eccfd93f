/*
 * Touch handler for the playlist's RecyclerView. A tap removes the entry at the tapped position
 * through the fragment's playlistActions. A long press is answered with true and has no other
 * effect.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;

class PlaylistTouchListener extends RecyclerItemClickListener
{
    final ViewPlaylistFragment fragment;

    PlaylistTouchListener(ViewPlaylistFragment fragment, RecyclerView recyclerView)
    {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView parent, View view, int position, long id)
    {
        fragment.playlistActions.removeItem(position);
        return true;
    }


    @Override
    public boolean onItemLongClick(RecyclerView parent, View view, int position, long id)
    {
        return true;
    }


    /**
     * Empty body, so the disallow request from child views is ignored.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {

    }
}
