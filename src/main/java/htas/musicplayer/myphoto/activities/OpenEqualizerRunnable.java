package htas.musicplayer.myphoto.activities;

/**
 * Calls showFragment with the key "equalizer" when run.
 */
class OpenEqualizerRunnable implements Runnable {
    final HomeActivity activity;

    OpenEqualizerRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showFragment("equalizer");
    }
}
