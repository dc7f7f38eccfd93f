package htas.musicplayer.myphoto.fragments.PlayerFragment;

/**
 * Shows elapsedTime's two parts joined by a colon, for example "3" and "07" give "3:07".
 */
class ProgressTextAltUpdater implements Runnable {
    final ProgressTimerAltTask this$progressTimerAltTask;

    ProgressTextAltUpdater(ProgressTimerAltTask task) {
        this.this$progressTimerAltTask = task;
    }

    public void run() {
        this.this$progressTimerAltTask.fragment.elapsedTimeView.setText(((String) this.this$progressTimerAltTask.fragment.elapsedTime.first) + ":" + ((String) this.this$progressTimerAltTask.fragment.elapsedTime.second));
    }
}
