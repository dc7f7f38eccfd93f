/*
 * Animates the fragment's header view to full scale over 300 ms with an overshoot;
 * ViewPropertyAnimator starts the animation without an explicit start().
 */
package htas.musicplayer.myphoto.fragments.ViewAlbumFragment;

import android.view.animation.OvershootInterpolator;

class AlbumEntranceAnimator implements Runnable {

    final ViewAlbumFragment fragment;

    AlbumEntranceAnimator(ViewAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.headerView.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(300L)
                .setInterpolator(new OvershootInterpolator());
    }
}
