/*
 * Clears the song selection through the host callback, then redraws the rows and resets the
 * counter label to "0 selected".
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.view.View;

class ClearSelectionClickListener implements View.OnClickListener
{
    final NewPlaylistFragment fragment;

    ClearSelectionClickListener(NewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.callback.clearSelection();
        // Rebinding sets each checkbox from HomeActivity.selectedSongs, so the rows show whatever
        // state the callback left there.
        fragment.adapter.notifyDataSetChanged();
        fragment.selectedCount = 0;
        fragment.selectedCountText.setText(String.valueOf(fragment.selectedCount) + " selected");
    }
}
