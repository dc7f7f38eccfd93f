/*
 * Runnable that animates the activity's sliding panel right by its current width with
 * accelerate-decelerate easing, ending one full width right of its laid-out position.
 */
package htas.musicplayer.myphoto.activities;

import android.view.animation.AccelerateDecelerateInterpolator;

class SlideRightRunnable implements Runnable {
    final HomeActivity activity;

    SlideRightRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.slidingPanel.animate().setInterpolator(new  AccelerateDecelerateInterpolator()).translationX(activity.slidingPanel.getWidth());
    }
}
