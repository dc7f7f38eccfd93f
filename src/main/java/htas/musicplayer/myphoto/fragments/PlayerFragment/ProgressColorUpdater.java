/*
 * Runs on the UI thread for ProgressTimerTask, tinting the seek bar's progress drawable white and
 * refreshing the shared progress indicator.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

class ProgressColorUpdater implements Runnable {
    final ProgressTimerTask progressTimerTask;

    ProgressColorUpdater(ProgressTimerTask task) {
        this.progressTimerTask = task;
    }

    public void run() {
        // SRC_IN paints the drawable's opaque pixels white.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Applied again on each tick; the seek bar must exist by the time this runs, and the timer
        // posts it only while an activity is attached.
        this.progressTimerTask.fragment.seekBar.getProgressDrawable().setColorFilter(porterDuffColorFilter);
        PlayerFragment.progressIndicator.update();
    }
}
