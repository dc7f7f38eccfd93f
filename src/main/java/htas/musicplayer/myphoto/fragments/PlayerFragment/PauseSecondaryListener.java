/*
 * Secondary pause control: pauses the shared player, flags the pause and asks the host to restart
 * the song.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;

class PauseSecondaryListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PauseSecondaryListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        PlayerFragment.mediaPlayer.pause();
        // The flag is set before restartSong, so it is already in place when the host runs.
        HomeActivity.pauseRequested = true;
        this.fragment.playerListener.restartSong();
    }
}
