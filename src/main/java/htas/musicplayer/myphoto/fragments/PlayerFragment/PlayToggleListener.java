/*
 * Resumes playback through the host activity when it is not locked and a current song exists, then
 * clears the shared paused flag.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;

class PlayToggleListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayToggleListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (!this.fragment.homeActivity.isLocked && this.fragment.currentSong != null) {
            this.fragment.homeActivity.resumePlayback();
            // Cleared only on this path, after resumePlayback; a locked screen or a missing song
            // leaves the flag as it was.
            HomeActivity.isPaused = false;
        }
    }
}
