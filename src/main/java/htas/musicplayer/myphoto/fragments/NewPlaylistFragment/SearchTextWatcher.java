/*
 * On every edit of the search field, rebuilds displayedSongs by matching the query against each
 * song's file path, then tells the adapter to redraw.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.text.Editable;
import android.text.TextWatcher;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.models.Song;

class SearchTextWatcher implements TextWatcher
{
    final NewPlaylistFragment fragment;

    SearchTextWatcher(NewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // An empty field restores all songs from HomeActivity.allSongs, in their original order.
        if (s.toString().equals(""))
        {
            fragment.displayedSongs.clear();
            for (int a = 0; a < HomeActivity.allSongs.size(); a++)
                fragment.displayedSongs.add(HomeActivity.allSongs.get(a));
        } else
        {
            fragment.displayedSongs.clear();
            for (int b = 0; b < HomeActivity.allSongs.size(); b++)
            {
                Song song = HomeActivity.allSongs.get(b);
                // This is a case-insensitive substring match on the trimmed query: for example, "
                // Rock " becomes "rock" and matches "/music/ROCK/a.mp3". A field holding only
                // spaces trims to "", which every path contains, so it also shows all songs.
                if (song.getPath().toLowerCase().contains(s.toString().trim().toLowerCase()))
                    fragment.displayedSongs.add(song);
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }
}
