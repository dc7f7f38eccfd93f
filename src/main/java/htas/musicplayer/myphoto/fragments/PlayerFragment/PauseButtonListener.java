/*
 * Pauses the shared player, flags the pause for the host and asks the host to restart the song.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;

class PauseButtonListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PauseButtonListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        PlayerFragment.mediaPlayer.pause();
        // Set before restartSong so the flag is already in place when the host runs.
        HomeActivity.pauseRequested = true;
        this.fragment.playerListener.restartSong();
    }
}
