/*
 * Binds each playlist entry to a row: a song shows its title and artist, an advert its title. It
 * also acts as the ItemTouchAdapter that drags and swipes reach. It holds the very list the
 * fragment edits, so a removal there changes getItemCount at once.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.recycler.ItemTouchAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Rows of the open playlist. Moves and swipes change the playlist's own entry list.
 */
class PlaylistEntryAdapter extends RecyclerView.Adapter<PlaylistEntryHolder> implements ItemTouchAdapter
{
    final ViewPlaylistFragment fragment;
    List<ListEntry> entries;

    PlaylistEntryAdapter(ViewPlaylistFragment fragment, List<ListEntry> entries)
    {
        this.fragment = fragment;
        this.entries = entries;
    }

    @Override
    public PlaylistEntryHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_entry_row, parent, false);
        return new PlaylistEntryHolder(fragment, view);
    }

    @Override
    public void onBindViewHolder(PlaylistEntryHolder holder, int position)
    {
        ListEntry entry = entries.get(position);
        if (entry.isSong())
        {
            holder.titleText.setText(entry.getSong().getTitle());
            holder.artistText.setText(entry.getSong().getArtist());
        } else
        {
            holder.titleText.setText(entry.getAd().getTitle());
            // Rows are reused, so the artist line is cleared for an advert; otherwise it would
            // keep the artist of the song last bound to this row.
            holder.artistText.setText("");
        }
    }

    @Override
    public int getItemCount()
    {
        return entries.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition)
    {
        // Only swaps the two entries and animates the move; nothing is saved until
        // PlaylistEntryHolder.onDragFinished.
        Collections.swap(entries, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position)
    {
        // The fragment removes the entry from this same list, notifies this adapter and saves.
        fragment.playlistActions.removeItem(position);
    }
}
