/*
 * Touch listener on the folder list. A tap reports the row position to the fragment's
 * FolderSelectionListener. A long press is consumed and does nothing, and disallow-intercept
 * requests are ignored.
 */
package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;

class FolderClickListener extends RecyclerItemClickListener {
    final FolderFragment fragment;
     FolderClickListener(FolderFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView parent, View view, int position, long id) {
        // Relies on onAttach having set listener, which happens only when the host context
        // implements FolderSelectionListener.
        fragment.listener.onFolderSelected(position);
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView parent, View view, int position, long id) {
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
