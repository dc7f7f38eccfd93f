package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Tracks buffering so the loading view and the progress timers follow the stream.
 */
class InfoListener implements MediaPlayer.OnInfoListener {
    final PlayerFragment fragment;

    InfoListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }


    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        switch (i) {
            // buffering started
            case 701:
                this.fragment.loadingView.setVisibility(View.VISIBLE);
                this.fragment.playButton.setVisibility(View.GONE);
                // The progress timer tasks skip their work while isPrepared is false.
                PlayerFragment.isPrepared = false;
                break;
            // buffering ended
            case 702:
                this.fragment.loadingView.setVisibility(View.GONE);
                this.fragment.playButton.setVisibility(View.VISIBLE);
                PlayerFragment.isPrepared = true;
                break;
        }
        // Every info code, including ones not handled here, is reported as handled.
        return true;
    }
}
