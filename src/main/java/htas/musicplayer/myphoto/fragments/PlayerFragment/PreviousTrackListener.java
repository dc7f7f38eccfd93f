/*
 * Goes back one track only when the queue is not at its first entry.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;

class PreviousTrackListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PreviousTrackListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // At index 0 the tap does nothing: the player keeps playing and the host is not called.
        if (HomeActivity.queueIndex != 0) {
            // The player is paused before the host changes track.
            PlayerFragment.mediaPlayer.pause();
            this.fragment.playerListener.onPreviousTrack();
        }
    }
}
