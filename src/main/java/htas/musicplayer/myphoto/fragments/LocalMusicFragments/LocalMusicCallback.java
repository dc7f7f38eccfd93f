/*
 * Lets the songs tab hand playback to its host, either one entry at a time or as a whole queue.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Implemented by the host activity. playEntry queues the entry and plays it; playQueue comes after
 * the queue has been changed, and plays its current entry.
 */
public interface LocalMusicCallback
{
    void playEntry(ListEntry entry);

    /**
     * Callers fill HomeActivity.queue and set queueIndex first, as LocalMusicPlayAllListener does.
     */
    void playQueue();
}
