/*
 * Click handler for the folder back button. It asks the fragment's activity to handle a back
 * press, as the system back key would.
 */
package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.view.View;

class FolderBackClickListener implements View.OnClickListener {
    final FolderContentFragment fragment;


    FolderBackClickListener(FolderContentFragment folderContentFragment) {
        this.fragment=folderContentFragment;

    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
