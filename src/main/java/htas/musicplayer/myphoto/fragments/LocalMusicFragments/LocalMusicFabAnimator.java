/*
 * A Runnable that pops the songs tab's play-all button up to full size.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.view.animation.OvershootInterpolator;

/**
 * Grows the play-all button to full size over 300 ms, overshooting slightly before settling.
 */
class LocalMusicFabAnimator implements Runnable {

    final LocalMusicFragment fragment;

    LocalMusicFabAnimator(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only the end scale is set, so the button grows from whatever scale it already has; the
        // animator starts on its own without start().
        fragment.playAllFab.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator());
    }
}
