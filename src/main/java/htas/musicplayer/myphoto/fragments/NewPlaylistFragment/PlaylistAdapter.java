package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.models.Song;

import java.util.List;

/**
 * Song list adapter with a checkbox per row showing whether that song is in
 * HomeActivity.selectedSongs.
 */
public class PlaylistAdapter extends RecyclerView.Adapter
{
    private List<Song> songs;
    private Context context;

    // Constructor of the class
    public PlaylistAdapter(List<Song> songs, Context context)
    {
        // The list is held by reference. NewPlaylistFragment filters it in place and then calls
        // notifyDataSetChanged.
        this.songs = songs;
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    ImageLoader imageLoader;


    @Override
    // View holder called by the layout manager. Like in ListView.
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    // Called by the layout manager replacing the view content
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because createHolder only ever builds PlaylistViewHolder.
        bindHolder((PlaylistViewHolder) holder, position);
    }

    @Override
    // Returns the number of rows to display.
    public int getItemCount()
    {
        return songs.size();
    }

    // Inflate the layout when viewholder created
    public PlaylistViewHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_5, parent, false);
        PlaylistViewHolder viewHolder = new PlaylistViewHolder(this, view);
        return viewHolder;
    }

    // Populate the view attached a viewholder
    public void bindHolder(PlaylistViewHolder holder, int position)
    {
        Song song = songs.get(position);
        holder.titleText.setText(song.getTitle());
        holder.albumText.setText(song.getAlbum());

        Song currentSong = songs.get(position);
        // The checkbox is set on every bind, both checked and unchecked, because a recycled holder
        // keeps the previous row's state.
        if (HomeActivity.selectedSongs.contains(currentSong))
            holder.selectedCheckbox.setChecked(true);
        else
            holder.selectedCheckbox.setChecked(false);

        imageLoader.displayImage(song.getArtist(), holder.thumbnail);

    }

}
