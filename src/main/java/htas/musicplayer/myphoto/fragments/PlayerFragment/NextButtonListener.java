/*
 * Forwards a tap on the next button straight to the host's onNext callback without touching
 * playback here.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

class NextButtonListener implements View.OnClickListener {
    final PlayerFragment fragment;

    NextButtonListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.playerListener.onNext();
    }
}
