/*
 * Animates the fragment's playlist view from its current scale back to full size over 300 ms. The
 * overshoot interpolator briefly passes 1.0 before settling there.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

class ScaleInRunnable implements Runnable
{
    final ViewPlaylistFragment fragment;

    ScaleInRunnable(ViewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        ViewPropertyAnimator scaleY = this.fragment.playlistView.animate().scaleX(1.0f).scaleY(1.0f);
        scaleY.setDuration(300L);
        scaleY.setInterpolator(new OvershootInterpolator());
    }
}
