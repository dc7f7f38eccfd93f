/*
 * A RecyclerView adapter that shows a list of songs as cards in item_card_layout2. createHolder
 * makes SongCardHolder instances, and onBindViewHolder casts each one back before bindHolder fills
 * it from the song at that position. Covers come from an ImageLoader built in the constructor.
 */
package htas.musicplayer.myphoto.adapters.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.models.Song;

import java.util.List;

public class SongCardAdapter extends Adapter {

    ImageLoader imageLoader;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns a SongCardHolder.
        bindHolder((SongCardHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private List<Song> songs;
    private Context context;

    public SongCardAdapter(List<Song> songs,Context context){
        // Stores the caller's list without copying, so getItemCount and binding see its current
        // contents.
        this.songs = songs;
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    public SongCardHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_layout2, parent, false);
        return new SongCardHolder(this,v);
    }

    /**
     * The cover is looked up by getArtist(), the title shows getTitle() and the second line
     * getAlbum(). All three are set on every bind.
     */
    public void bindHolder(SongCardHolder holder, int position) {
        Song song = songs.get(position);
        imageLoader.displayImage(song.getArtist(),holder.cover);
        holder.titleView.setText(song.getTitle());
        holder.artistView.setText(song.getAlbum());
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
