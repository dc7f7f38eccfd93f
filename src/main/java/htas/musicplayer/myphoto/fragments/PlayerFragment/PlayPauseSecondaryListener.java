/*
 * Handles the secondary play control the same way: it requests a replay after completion, and
 * otherwise marks play as requested and toggles playback.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;

class PlayPauseSecondaryListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayPauseSecondaryListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (PlayerFragment.showReplay) {
            HomeActivity.replayRequested = true;
            this.fragment.playerListener.restartSong();
            // The early return means a replay tap never reaches togglePlayback.
            return;
        }
        // Stays set until PreparedListener clears it when the next track is prepared.
        if (!this.fragment.playRequested) {
            this.fragment.playRequested = true;
        }
        this.fragment.togglePlayback();
    }
}
