/*
 * Click handler that opens the player at the static queueIndex and hides the activity's
 * now-playing bar, but only when the queue exists and holds at least one item.
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

class NowPlayingClickListener implements View.OnClickListener {
    final HomeActivity activity;

    NowPlayingClickListener(HomeActivity activity) {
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
