package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * Implemented by the host activity. Both calls come after the queue has been changed, and play
 * its current entry.
 */
public interface LocalMusicCallback
{
    void playLocalSong(int position);

    void playQueue();
}
