package htas.musicplayer.myphoto.activities;

/**
 * Calls openFragment with the key "equalizer" when run.
 */
class OpenEqualizerRunnable implements Runnable {
    final HomeActivity activity;

    OpenEqualizerRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openFragment("equalizer");
    }
}
