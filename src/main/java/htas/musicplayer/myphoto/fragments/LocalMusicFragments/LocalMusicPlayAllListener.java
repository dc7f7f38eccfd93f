/*
 * Turns the play-all button into a queue rebuild followed by playback from the start.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Replaces the whole queue with every song and plays it from the first.
 */
class LocalMusicPlayAllListener implements View.OnClickListener {

    final LocalMusicFragment fragment;

    LocalMusicPlayAllListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The queue is cleared in place and refilled in allSongs order, so queue index i holds
        // song i.
        HomeActivity.queue.getItems().clear();
        for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
            HomeActivity.queue.addItem(new ListEntry(true, HomeActivity.allSongs.get(i), null));
        }
        // With an empty allSongs the queue stays empty, yet index 0 is still set and playQueue
        // still runs.
        HomeActivity.queueIndex = 0;
        fragment.callback.playQueue();
    }
}
