/*
 * Shows a loading view while the player buffers and restores the play button afterwards, using
 * isPrepared to hold the progress timers off in the meantime.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.view.View;

class InfoListener implements MediaPlayer.OnInfoListener {
    final PlayerFragment fragment;

    InfoListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }


    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                this.fragment.loadingView.setVisibility(View.VISIBLE);
                this.fragment.playButton.setVisibility(View.GONE);
                // The progress timer tasks update the seek bar only while isPrepared is true, so
                // they pause during buffering.
                PlayerFragment.isPrepared = false;
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                this.fragment.loadingView.setVisibility(View.GONE);
                this.fragment.playButton.setVisibility(View.VISIBLE);
                PlayerFragment.isPrepared = true;
                break;
        }
        // Other info codes fall through untouched, and true is returned for every code.
        return true;
    }
}
