package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.media.MediaPlayer;

/**
 * Shows how far the stream has buffered as the seek bar's secondary progress.
 */
class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final PlayerFragment fragment;

    BufferingListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * i is a percentage from 0 to 100.
     */
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        double duration = (double) mediaPlayer.getDuration();
        Double.isNaN(duration);
        // buffered percentage converted to a position in milliseconds
        duration = (double) ((int) (duration * (((double) i) / 100.0d)));
        // The seek bar may be null, and then the update is dropped.
        if (this.fragment.seekBar != null) {
            this.fragment.seekBar.setSecondaryProgress((int) duration);
        }
    }
}
