/*
 * Runnable that plays the queue entry at a fixed index: it records the index as the shared queue
 * position, then hands the entry to the activity as a song or as an ad. Both branches clear
 * isRestoring and isResumed and set isSongSelected to match the entry type before calling playSong
 * or playAdEntry with the same index.
 */
package htas.musicplayer.myphoto.activities;

import htas.musicplayer.myphoto.models.ListEntry;

class PlayPlaylistItemRunnable implements Runnable {
    final HomeActivity activity;
    final int index;

    PlayPlaylistItemRunnable(HomeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // queueIndex is set before get(index), so an out-of-range index throws after the
        // position has already changed.
        HomeActivity.queueIndex = index;
        ListEntry entry = HomeActivity.queue.getItems().get(index);
        if (entry.isSong()) {
            HomeActivity.selectedSong = entry.getSong();
            HomeActivity.isSongSelected = true;
            HomeActivity.isRestoring = false;
            HomeActivity.isResumed = false;
            activity.playSong(index);
        } else {
            HomeActivity.selectedAdvert = entry.getAd();
            HomeActivity.isSongSelected = false;
            HomeActivity.isRestoring = false;
            HomeActivity.isResumed = false;
            activity.playAdEntry(index);
        }
    }
}
