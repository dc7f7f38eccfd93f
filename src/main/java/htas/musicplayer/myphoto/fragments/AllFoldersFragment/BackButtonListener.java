/*
 * Click handler that turns a tap into a back press on the fragment's current activity, so the view
 * follows the activity's own back navigation.
 */
package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final FolderFragment fragment;

     BackButtonListener(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
