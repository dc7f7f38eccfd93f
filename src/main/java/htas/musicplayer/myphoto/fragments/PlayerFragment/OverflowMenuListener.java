/*
 * Opens the player overflow menu as a popup anchored to the overflow button and routes item taps
 * to an OverflowItemListener.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;
import android.widget.PopupMenu;

import htas.musicplayer.myphoto.R;

class OverflowMenuListener implements View.OnClickListener {
    final PlayerFragment fragment;

    OverflowMenuListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.fragment.getContext(), this.fragment.overflowButton);
        popupMenu.getMenuInflater().inflate(R.menu.player_overflow_menu, popupMenu.getMenu());
        // A new popup and listener are built on each tap, and the listener reaches the fragment
        // through this object.
        popupMenu.setOnMenuItemClickListener(new OverflowItemListener(this));
        popupMenu.show();
    }
}
