/*
 * Forwards a tap on the skip button to the host's onSkip callback without touching the player
 * here.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

class SkipButtonListener implements View.OnClickListener {
    final PlayerFragment fragment;

    SkipButtonListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.playerListener.onSkip();
    }
}
