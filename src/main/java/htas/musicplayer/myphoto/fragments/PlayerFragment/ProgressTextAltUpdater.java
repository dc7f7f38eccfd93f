/*
 * Writes the elapsed time into its text view on the UI thread, joining the two parts of the
 * fragment's elapsedTime with a colon.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

class ProgressTextAltUpdater implements Runnable {
    final ProgressTimerAltTask progressTimerAltTask;

    ProgressTextAltUpdater(ProgressTimerAltTask task) {
        this.progressTimerAltTask = task;
    }

    public void run() {
        // elapsedTime is read when this runs, so a later tick may already have replaced it.
        this.progressTimerAltTask.fragment.elapsedTimeView.setText(this.progressTimerAltTask.fragment.elapsedTime.first + ":" + this.progressTimerAltTask.fragment.elapsedTime.second);
    }
}
