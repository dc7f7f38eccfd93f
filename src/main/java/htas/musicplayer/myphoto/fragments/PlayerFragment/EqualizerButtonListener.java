/*
 * Click handler for the player's equalizer button.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

/**
 * Opens the equalizer in place of the player.
 */
class EqualizerButtonListener implements View.OnClickListener {
    final PlayerFragment fragment;

    EqualizerButtonListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // homeActivity is set in the fragment's onAttach, so the click needs the fragment to be
        // attached.
        this.fragment.homeActivity.openEqualizer();
    }
}
