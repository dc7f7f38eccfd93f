/*
 * Finds a row's title and artist views once for PlaylistEntryAdapter to fill, and as a
 * DragStateListener saves the playlist through the fragment when a drag ends.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.recycler.DragStateListener;

/**
 * A row dims while it is dragged; the new order is saved when the drag ends.
 */
class PlaylistEntryHolder extends RecyclerView.ViewHolder implements DragStateListener
{
    final ViewPlaylistFragment fragment;
    TextView titleText, artistText;

    PlaylistEntryHolder(ViewPlaylistFragment fragment, View view)
    {
        super(view);
        this.fragment = fragment;
        titleText = (TextView) view.findViewById(R.id.playlist_entry_title);
        artistText = (TextView) view.findViewById(R.id.playlist_entry_artist);
    }

    @Override
    public void onDragStarted()
    {
        itemView.setAlpha(0.5f);
    }

    @Override
    public void onDragFinished()
    {
        itemView.setAlpha(1.0f);
        // Saving here rather than in onItemMove writes the playlist once per drag, however many
        // swaps the drag made.
        fragment.playlistActions.savePlaylist();
    }
}
