/*
 * Callbacks the host gives the folder screen for play-all, queueing and playing one position.
 */
package htas.musicplayer.myphoto.fragments.FolderContentFragment;

public interface FolderContentListener{
    void onPlayAll();
    void onAddToQueue();
    void playSongAt(int position);
}
