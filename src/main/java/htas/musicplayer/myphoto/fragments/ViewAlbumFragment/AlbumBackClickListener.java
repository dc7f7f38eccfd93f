/*
 * On tap, forwards to the host activity's back handling; getActivity() is dereferenced, so the
 * fragment must be attached.
 */
package htas.musicplayer.myphoto.fragments.ViewAlbumFragment;

import android.view.View;

class AlbumBackClickListener implements View.OnClickListener {


    final ViewAlbumFragment fragment;

    AlbumBackClickListener(ViewAlbumFragment viewAlbumFragment) {
        this.fragment = viewAlbumFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
