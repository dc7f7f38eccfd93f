package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * Runs on the UI thread each tick of the alternate task, tinting the seek bar and updating the
 * indicator.
 */
class ProgressColorAltUpdater implements Runnable {
    final ProgressTimerAltTask progressTimerAltTask;

    ProgressColorAltUpdater(ProgressTimerAltTask task) {
        this.progressTimerAltTask = task;
    }

    public void run() {
        float[] hsv = new float[]{HomeActivity.hue, 0.8f, 0.5f};
        // Colour -1 is 0xFFFFFFFF, opaque white. SRC_IN paints the drawable's opaque pixels with
        // it.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
        this.progressTimerAltTask.fragment.seekBar.getProgressDrawable().setColorFilter(porterDuffColorFilter);
        PlayerFragment.progressIndicator.update();
    }
}
