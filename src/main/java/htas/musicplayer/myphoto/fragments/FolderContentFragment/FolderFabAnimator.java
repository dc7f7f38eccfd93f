/*
 * Delayed task posted by onResume. It animates the play-all button to full scale on both axes over
 * 300 ms with an overshooting ease, whatever scale the button had before.
 */
package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.view.animation.OvershootInterpolator;

class FolderFabAnimator implements Runnable {
    final FolderContentFragment fragment;

    FolderFabAnimator(FolderContentFragment folderContentFragment) {
        this.fragment=folderContentFragment;
    }

    @Override
    public void run() {
        fragment.playAllFab.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator());
    }
}
