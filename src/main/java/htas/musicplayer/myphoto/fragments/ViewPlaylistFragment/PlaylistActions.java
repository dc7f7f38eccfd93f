/*
 * Operations that the playlist screen's listeners call on whoever implements this contract.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

public interface PlaylistActions
{
    public void shuffle();
    public void removeItem(int position);
    public void savePlaylist();
    public void playAll();
}
