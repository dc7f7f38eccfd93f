/*
 * Resets the search by hiding the keyboard, emptying the search field and refilling the displayed
 * list with every song from HomeActivity.allSongs.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;

class ClearSearchClickListener implements View.OnClickListener
{
    final NewPlaylistFragment fragment;

    ClearSearchClickListener(NewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.hideKeyboard();
        fragment.searchField.setText("");
        // displayedSongs is the same list the adapter holds, so it is refilled in place and then
        // announced with notifyDataSetChanged instead of being replaced.
        fragment.displayedSongs.clear();
        for (int a = 0; a < HomeActivity.allSongs.size(); a++)
            fragment.displayedSongs.add(HomeActivity.allSongs.get(a));
        fragment.adapter.notifyDataSetChanged();
    }
}
