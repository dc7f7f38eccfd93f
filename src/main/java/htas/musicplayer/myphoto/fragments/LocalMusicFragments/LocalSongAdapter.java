package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.models.Song;

import java.util.List;

/**
 * Adapter over the caller's song list, held by reference without copying. Changes to that list
 * show only after a notify call.
 */
public class LocalSongAdapter extends RecyclerView.Adapter
{
    private List<Song> songs;
    private Context context;

    // Constructor of the class
    public LocalSongAdapter(List<Song> songs, Context context)
    {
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
        // The cast holds because createHolder only ever builds SongViewHolder.
        bindHolder((SongViewHolder) holder, position);
    }

    @Override
    // Returns the number of rows to display.
    public int getItemCount()
    {
        return songs.size();
    }

    // Inflate the layout when viewholder created
    public SongViewHolder createHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_2, parent, false);
        SongViewHolder viewHolder = new SongViewHolder(this, view);
        return viewHolder;
    }

    // Populate the view attached a viewholder
    public void bindHolder(SongViewHolder holder, int position)
    {
        // position must be inside songs. The list must not change without a notify call, or get
        // throws IndexOutOfBoundsException.
        Song song = songs.get(position);
        holder.titleText.setText(song.getTitle());
        holder.albumText.setText(song.getAlbum());
        imageLoader.displayImage(song.getArtist(), holder.thumbnail);
    }

}
