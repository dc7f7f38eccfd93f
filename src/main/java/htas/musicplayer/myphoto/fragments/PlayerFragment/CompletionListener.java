/*
 * Reacts to the end of a track by marking it completed, switching both play buttons to the replay
 * icon and handing control to the host listener.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.media.MediaPlayer;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayerFragment fragment;

    CompletionListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        PlayerFragment.isCompleted = true;

        // Both branches leave the same state: showReplay makes the next tap on either play button
        // request a replay instead of toggling playback.
        if (HomeActivity.isPaused) {
            this.fragment.playButton.setImageResource(R.drawable.ic_replay_player);
            this.fragment.miniPlayButton.setImageResource(R.drawable.ic_replay_splayer);
            PlayerFragment.showReplay = true;
        } else {
            this.fragment.miniPlayButton.setImageResource(R.drawable.ic_replay_splayer);
            this.fragment.playButton.setImageResource(R.drawable.ic_replay_player);
            PlayerFragment.showReplay = true;
        }
        // The host honours repeat and goes on to the next entry.
        this.fragment.playerListener.onCompletion();
    }
}
