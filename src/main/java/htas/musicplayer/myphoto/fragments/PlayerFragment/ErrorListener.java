/*
 * Swallows every media player error without acting on it.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.media.MediaPlayer;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerFragment fragment;

    ErrorListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call the
     * completion listener.
     */
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }
}
