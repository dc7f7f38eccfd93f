/*
 * Click handler that hands a tap straight to the fragment's playlistActions.playAll(), keeping no
 * state beyond its fragment reference.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.view.View;

class PlayAllClickListener implements View.OnClickListener
{
    final ViewPlaylistFragment fragment;

    PlayAllClickListener(ViewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.playlistActions.playAll();
    }
}
