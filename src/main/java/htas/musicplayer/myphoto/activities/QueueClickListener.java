/*
 * Click handler with the same effect as the now-playing one: with a non-empty queue it opens the
 * player at queueIndex and hides the now-playing bar; otherwise nothing happens.
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

class QueueClickListener implements View.OnClickListener {
    final HomeActivity activity;

    QueueClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (HomeActivity.queue != null && HomeActivity.queue.getItems().size() > 0) {
            activity.openPlayer(HomeActivity.queueIndex);
            activity.nowPlayingBar.setVisibility(View.INVISIBLE);
        }
    }
}
