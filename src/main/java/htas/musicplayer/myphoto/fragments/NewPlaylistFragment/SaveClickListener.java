/*
 * Passes a tap on the save button straight to the host's savePlaylist; the fragment itself stores
 * nothing.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.view.View;

class SaveClickListener implements View.OnClickListener
{
    final NewPlaylistFragment fragment;

    SaveClickListener(NewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.callback.savePlaylist();
    }
}
