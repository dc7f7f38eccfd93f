/*
 * Sends a tap on the back button to the host activity's onBackPressed, so it behaves like the
 * system back key.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final NewPlaylistFragment fragment;

    BackClickListener(NewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.getActivity().onBackPressed();
    }
}
