/*
 * Forwards a tap on the previous button to the host's onPrevious callback without checking the
 * queue position.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

class PreviousButtonListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PreviousButtonListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.playerListener.onPrevious();
    }
}
