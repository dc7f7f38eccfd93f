/*
 * Turns a long press on any item of the player's list into a full screen toggle, the same one
 * performed by the overflow menu's Full Screen item. Plain taps are left unhandled, and the item's
 * position is ignored.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;

class RecyclerLongClickListener extends RecyclerItemClickListener {
    final PlayerFragment fragment;

    RecyclerLongClickListener(PlayerFragment fragment, RecyclerView view) {
        super(view);
        this.fragment = fragment;
    }

    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // Returning false leaves plain taps unhandled here.
        return false;
    }

    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {

        // Leaving full screen restores the four views. Entering it hides three panels with GONE
        // and sets the menu bar INVISIBLE so its space stays, and the host is told after either
        // change.
        if(HomeActivity.isFullScreen)
        {
            HomeActivity.isFullScreen = false;

            this.fragment.topPanel.setVisibility(View.VISIBLE);
            this.fragment.infoPanel.setVisibility(View.VISIBLE);
            this.fragment.bottomPanel.setVisibility(View.VISIBLE);
            this.fragment.menuBar.setVisibility(View.VISIBLE);

            this.fragment.playerListener.onFullScreenToggled();
        }
        else
            {
                HomeActivity.isFullScreen = true;

                this.fragment.topPanel.setVisibility(View.GONE);
                this.fragment.infoPanel.setVisibility(View.GONE);
                this. fragment.bottomPanel.setVisibility(View.GONE);
                this.fragment.menuBar.setVisibility(View.INVISIBLE);

                this.fragment.playerListener.onFullScreenToggled();
        }
        // The long press is always reported as consumed.
        return true;
    }
}
