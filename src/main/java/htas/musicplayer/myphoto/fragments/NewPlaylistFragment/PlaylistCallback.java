/*
 * Lets the host activity clear the selection and save the playlist for this fragment.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

public interface PlaylistCallback
{
    void clearSelection();

    void savePlaylist();
}
