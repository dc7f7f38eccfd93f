/*
 * Host actions that album listeners call for play-all, shuffle and song taps.
 */
package htas.musicplayer.myphoto.fragments.ViewAlbumFragment;

public interface AlbumActions {
    void onPlayAll();
    void onPlayShuffle();
    void onSongSelected();
}
