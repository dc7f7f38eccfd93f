/*
 * Click handler that forwards a tap to the hosting activity's back handling, so the playlist
 * screen closes the way Back does.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final ViewPlaylistFragment fragment;

    BackClickListener(ViewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.getActivity().onBackPressed();
    }
}
