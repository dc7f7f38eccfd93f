/*
 * Runs on the UI thread for ProgressTimerAltTask, tinting the seek bar's progress drawable white
 * and refreshing the shared progress indicator.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

class ProgressColorAltUpdater implements Runnable {
    final ProgressTimerAltTask progressTimerAltTask;

    ProgressColorAltUpdater(ProgressTimerAltTask task) {
        this.progressTimerAltTask = task;
    }

    public void run() {
        // SRC_IN paints the drawable's opaque pixels white.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // The filter is built and applied again on every timer tick. It needs the seek bar to
        // exist, and the timer only posts this while the fragment has an activity.
        this.progressTimerAltTask.fragment.seekBar.getProgressDrawable().setColorFilter(porterDuffColorFilter);
        PlayerFragment.progressIndicator.update();
    }
}
