/*
 * Timer tick that keeps the elapsed time text and the seek bar in step with the player, posting
 * the colour and text updates to the UI thread.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlayerFragment fragment;

    ProgressTimerTask(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        // A tick is skipped while buffering or unprepared, during a user drag, or once the
        // fragment is detached from its activity.
        if (PlayerFragment.isPrepared && !this.fragment.isSeeking && this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ProgressColorUpdater(this));
            try {
                this.fragment.elapsedTime = this.fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                this.fragment.getActivity().runOnUiThread(new ProgressTextUpdater(this));
                this.fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
            } catch (Exception e) {
                Log.e("MEDIA", e.getMessage() + ":");
            }
        }
    }
}
