/*
 * Lets the user scrub the seek bar: while dragging, it holds off the progress timers through
 * isSeeking and shows the dragged time, and on release it seeks the player to that point.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekBarListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fires for timer updates too, since fromUser is not checked, so the text follows every
     * progress change.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.fragment.elapsedTime = this.fragment.formatTime(progress);
        this.fragment.getActivity().runOnUiThread(new SeekTextUpdater(this));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        this.fragment.isSeeking = true;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        // Cleared last, so timer ticks resume only after the seek has been issued.
        this.fragment.isSeeking = false;
    }
}
