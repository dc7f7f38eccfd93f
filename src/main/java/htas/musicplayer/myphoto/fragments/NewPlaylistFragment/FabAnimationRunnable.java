/*
 * Grows the save button to full size with a 300 ms overshoot animation; NewPlaylistFragment posts
 * it 500 ms after resuming.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.view.animation.OvershootInterpolator;

class FabAnimationRunnable implements Runnable
{
    final NewPlaylistFragment fragment;

    FabAnimationRunnable(NewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.saveFab.animate().scaleX(1).scaleY(1).setDuration(300).setInterpolator(new OvershootInterpolator());
    }
}
