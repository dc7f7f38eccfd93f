/*
 * Handles the play button: after a track has completed it requests a replay from the host;
 * otherwise it marks play as requested and toggles playback.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;

class PlayPauseListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayPauseListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (PlayerFragment.showReplay) {
            HomeActivity.replayRequested = true;
            this.fragment.playerListener.restartSong();
            // Returning here keeps togglePlayback from running on a replay tap.
            return;
        }
        // PreparedListener clears playRequested once the next track is ready.
        if (!this.fragment.playRequested) {
            this.fragment.playRequested = true;
        }
        this.fragment.togglePlayback();
    }
}
