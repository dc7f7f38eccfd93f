/*
 * Lets the albums tab report a tapped album to its host by position.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * Implemented by the host activity; the position indexes HomeActivity.albums.
 */
public interface AlbumCallback
{
    void onAlbumSelected(int position);
}
