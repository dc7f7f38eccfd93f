/*
 * Binds each artist in the caller's list to a row with its name and its song count. The adapter
 * keeps the list itself, so changes show after the usual notify calls.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.models.Artist;

import java.util.List;

/**
 * Rows over the caller's artist list, held by reference; each shows the artist name and the
 * number of songs.
 */
public class ArtistAdapter extends RecyclerView.Adapter
{
    private List<Artist> artists;

    public ArtistAdapter(List<Artist> artists)
    {
        this.artists = artists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_list_item, parent, false);
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // The cast holds because onCreateViewHolder only creates ArtistViewHolder.
        ArtistViewHolder holder = (ArtistViewHolder) viewHolder;
        Artist artist = artists.get(position);
        int count = artist.getSongs().size();
        holder.nameText.setText(artist.getName());
        // 3 gives "3 Songs" and 1 gives "1 Song"; any count up to 1 takes the singular.
        holder.countText.setText(count + (count > 1 ? " Songs" : " Song"));
    }

    @Override
    public int getItemCount()
    {
        // The count is read from the live list on each layout pass.
        return artists.size();
    }

    static class ArtistViewHolder extends RecyclerView.ViewHolder
    {
        TextView nameText, countText;

        ArtistViewHolder(View view)
        {
            super(view);
            nameText = (TextView) view.findViewById(R.id.artist_name);
            countText = (TextView) view.findViewById(R.id.artist_song_count);
        }
    }

}
