package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * Runs on the UI thread each progress tick to tint the seek bar and update the indicator.
 */
class ProgressColorUpdater implements Runnable {
    final ProgressTimerTask progressTimerTask;

    ProgressColorUpdater(ProgressTimerTask task) {
        this.progressTimerTask = task;
    }

    public void run() {
        float[] hsv = new float[]{HomeActivity.hue, 0.8f, 0.5f};
        // Colour -1 is 0xFFFFFFFF, opaque white. SRC_IN paints the drawable's opaque pixels with
        // it.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
        this.progressTimerTask.fragment.seekBar.getProgressDrawable().setColorFilter(porterDuffColorFilter);
        PlayerFragment.progressIndicator.update();
    }
}
