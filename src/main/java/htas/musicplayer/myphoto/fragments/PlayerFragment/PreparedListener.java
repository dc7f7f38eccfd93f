/*
 * Runs when the player has prepared a track. It resets the completion and request flags, tells the
 * host, sets the mini play button to match the paused state, swaps the loading view for the
 * controls, moves the cover flow to the current queue index and starts two background tasks.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.activities.PlayerLogTask;
import htas.musicplayer.myphoto.activities.PlayerStartTask;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerFragment fragment;

    PreparedListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }


    public void onPrepared(MediaPlayer mediaPlayer) {

        PlayerFragment.isCompleted = false;
        this.fragment.playRequested = false;
        // Setting isPrepared lets the progress timer tasks update the seek bar again, and
        // isCompleted is cleared for the new track.
        PlayerFragment.isPrepared = true;

        this.fragment.playerListener.onPrepared();

        // When paused the mini button shows the play icon, otherwise the pause icon; it is made
        // visible in both cases.
        if (HomeActivity.isPaused) {
            this.fragment.miniPlayButton.setVisibility(View.VISIBLE);
            this.fragment.miniPlayButton.setImageResource(R.drawable.ic_play_splayer);
        } else {
            this.fragment.miniPlayButton.setVisibility(View.VISIBLE);
            this.fragment.miniPlayButton.setImageResource(R.drawable.ic_pause_splayer);
        }

        this.fragment.togglePlayback();

        this.fragment.togglePlayback();

        this.fragment.togglePlayback();


        this.fragment.loadingView.setVisibility(View.GONE);
        this.fragment.playButton.setVisibility(View.VISIBLE);
        this.fragment.controlsView.setVisibility(View.VISIBLE);


        // Keeps the cover flow on the same index that the queue is playing.
        this.fragment.coverFlow.setCurrentPosition(HomeActivity.queueIndex);
        this.fragment.coverFlow.setTransparency();
        // Both tasks go to the shared thread pool so this callback does not wait on them.
        new PlayerStartTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new PlayerLogTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
