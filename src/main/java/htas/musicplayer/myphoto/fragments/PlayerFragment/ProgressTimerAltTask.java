/*
 * Timer tick that mirrors the player's position on screen: it posts a colour refresh and a time
 * text update to the UI thread and moves the seek bar to the current position.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class ProgressTimerAltTask extends TimerTask {
    final PlayerFragment fragment;

    ProgressTimerAltTask(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        // Ticks do nothing while the player is not prepared, while the user drags the seek bar, or
        // when the fragment has no activity.
        if (PlayerFragment.isPrepared && !this.fragment.isSeeking && this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ProgressColorAltUpdater(this));
            try {
                this.fragment.elapsedTime = this.fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                this.fragment.getActivity().runOnUiThread(new ProgressTextAltUpdater(this));
                this.fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
            } catch (Exception e) {
                Log.e("MEDIA", e.getMessage() + ":");
            }
        }
    }
}
