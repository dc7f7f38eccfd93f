/*
 * Writes the elapsed time into its view on the UI thread, joining the two parts of elapsedTime
 * with a colon.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

class ProgressTextUpdater implements Runnable {
    final ProgressTimerTask progressTimerTask;

    ProgressTextUpdater(ProgressTimerTask task) {
        this.progressTimerTask = task;
    }

    public void run() {
        // Reads elapsedTime at run time, not at the moment the timer posted it.
        this.progressTimerTask.fragment.elapsedTimeView.setText(this.progressTimerTask.fragment.elapsedTime.first + ":" + this.progressTimerTask.fragment.elapsedTime.second);
    }
}
