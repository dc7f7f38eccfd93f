/*
 * Toggles a song's selection when its row is tapped, keeping HomeActivity.selectedSongs, the
 * fragment's counter and its "N selected" label in step; long taps do nothing.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.models.Song;

class SongSelectionListener extends RecyclerItemClickListener
{
    final NewPlaylistFragment fragment;

    SongSelectionListener(NewPlaylistFragment fragment, RecyclerView recyclerView)
    {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {

    }

    @Override
    public boolean onItemClick(RecyclerView parent, View view, int position, long id)
    {
        // position counts rows of the filtered displayedSongs, the same list the adapter shows, so
        // it picks the tapped song even while a search is active.
        Song song = fragment.displayedSongs.get(position);
        // With a count of 2, tapping an already selected song removes it and the label reads "1
        // selected"; tapping an unselected song adds it and gives "3 selected".
        if (HomeActivity.selectedSongs.contains(song))
        {
            HomeActivity.selectedSongs.remove(song);
            fragment.selectedCount--;
        } else
        {
            HomeActivity.selectedSongs.add(song);
            fragment.selectedCount++;
        }
        fragment.selectedCountText.setText(String.valueOf(fragment.selectedCount) + " selected");
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.is_selected_checkbox);
        // The checkbox is flipped at once, and then notifyItemChanged rebinds the row, which sets
        // the checkbox again from selectedSongs.
        checkBox.setChecked(!checkBox.isChecked());
        fragment.adapter.notifyItemChanged(position);
        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerView parent, View view, int position, long id)
    {
        return false;
    }

}
