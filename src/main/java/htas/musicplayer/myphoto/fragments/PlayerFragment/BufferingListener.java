/*
 * Shows how far the stream has buffered as the seek bar's secondary progress, in the same
 * millisecond units as the main progress.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final PlayerFragment fragment;

    BufferingListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * percent runs from 0 to 100.
     */
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        double duration = mediaPlayer.getDuration();
        // buffered percentage converted to a position in milliseconds
        duration = (int) (duration * (percent / 100.0d));
        // Updates that arrive while the fragment has no seek bar are skipped.
        if (this.fragment.seekBar != null) {
            this.fragment.seekBar.setSecondaryProgress((int) duration);
        }
    }
}
