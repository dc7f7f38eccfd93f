/*
 * Implemented by the fragment's host context to learn which folder row was tapped.
 */
package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

public interface FolderSelectionListener{
    void  onFolderSelected(int position);
}
