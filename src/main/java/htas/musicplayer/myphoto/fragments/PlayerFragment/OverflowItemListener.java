/*
 * Handles the player overflow menu by matching item titles: it toggles full screen, opens
 * settings, or hands the current queue entry to the host for adding to a playlist. It reaches the
 * fragment through the OverflowMenuListener that built the menu.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.models.ListEntry;

class OverflowItemListener implements PopupMenu.OnMenuItemClickListener {
    final OverflowMenuListener overflowMenuListener;

    OverflowItemListener(OverflowMenuListener listener) {
        this.overflowMenuListener = listener;
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        ListEntry entry;
        // Items are matched by their exact title text, so a title that is changed in the menu
        // resource or translated matches no branch, and the tap does nothing.
        if (menuItem.getTitle().equals("Full Screen")) {

            // Entering full screen hides the top, info and bottom panels with GONE but sets the
            // menu bar INVISIBLE, which keeps its layout space. Leaving full screen restores all
            // four, and in both cases the host is told afterwards.
            if(HomeActivity.isFullScreen)
            {
                HomeActivity.isFullScreen = false;

                this.overflowMenuListener.fragment.topPanel.setVisibility(View.VISIBLE);
                this.overflowMenuListener.fragment.infoPanel.setVisibility(View.VISIBLE);
                this.overflowMenuListener.fragment.bottomPanel.setVisibility(View.VISIBLE);
                this.overflowMenuListener.fragment.menuBar.setVisibility(View.VISIBLE);

                this.overflowMenuListener.fragment.playerListener.onFullScreenToggled();
            }
            else
            {
                HomeActivity.isFullScreen = true;

                this.overflowMenuListener.fragment.topPanel.setVisibility(View.GONE);
                this.overflowMenuListener.fragment.infoPanel.setVisibility(View.GONE);
                this. overflowMenuListener.fragment.bottomPanel.setVisibility(View.GONE);
                this.overflowMenuListener.fragment.menuBar.setVisibility(View.INVISIBLE);

                this.overflowMenuListener.fragment.playerListener.onFullScreenToggled();
            }
        } else if (menuItem.getTitle().equals("Settings")) {
           this.overflowMenuListener.fragment.playerListener.openSettings();
        } else if (menuItem.getTitle().equals("Add to playlist")) {
            // queueIndex must be a valid index into the queue, and the entry must be a
            // ListEntry.
            entry = HomeActivity.queue.getItems().get(HomeActivity.queueIndex);
            this.overflowMenuListener.fragment.playerListener.addToPlaylist(entry);
        }
        // Every item, matched or not, is reported as consumed.
        return true;
    }
}
