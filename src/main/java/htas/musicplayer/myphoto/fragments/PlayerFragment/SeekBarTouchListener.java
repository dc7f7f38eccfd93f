/*
 * Handles the seek bar like SeekBarListener, and also records when a drag starts and ends in
 * seekStartTime and seekEndTime, as wall clock milliseconds.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekBarTouchListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic progress changes rewrite the text as well.
        this.fragment.elapsedTime = this.fragment.formatTime(progress);
        this.fragment.getActivity().runOnUiThread(new SeekBarTextUpdater(this));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        this.fragment.seekStartTime = System.currentTimeMillis();
        this.fragment.isSeeking = true;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        this.fragment.seekEndTime = System.currentTimeMillis();
        // The end time is stamped before the seek, and isSeeking is cleared only after it, which
        // keeps timer ticks from overwriting the seek bar mid-seek.
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        this.fragment.isSeeking = false;
    }
}
