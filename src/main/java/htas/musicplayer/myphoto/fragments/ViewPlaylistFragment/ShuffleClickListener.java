/*
 * Click handler that passes a tap directly to the fragment's playlistActions.shuffle(), keeping no
 * state beyond the fragment reference.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.view.View;

class ShuffleClickListener implements View.OnClickListener
{
    final ViewPlaylistFragment fragment;

    ShuffleClickListener(ViewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v)
    {
        fragment.playlistActions.shuffle();
    }
}
