/*
 * A RecyclerView adapter that shows each playlist as a card with its name and song count.
 * createHolder inflates playlist_item_card_holder into a PlaylistCardHolder, and onBindViewHolder
 * casts it back and fills it through bindHolder. The playlists list is read by position on every
 * bind.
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
import htas.musicplayer.myphoto.models.Playlist;

import java.util.List;

public class PlaylistCardAdapter extends Adapter {

    ImageLoader imageLoader;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because createHolder only returns PlaylistCardHolder.
        bindHolder((PlaylistCardHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    List<Playlist> playlists;
    Context context;

    public PlaylistCardAdapter(List<Playlist> playlists,Context context){
        // Keeps the caller's list, so additions show only after a notify call.
        this.playlists = playlists;
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    public PlaylistCardHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item_card_holder, parent, false);
        return new PlaylistCardHolder(this,v);
    }

    public void bindHolder(PlaylistCardHolder holder, int position) {
        Playlist playlist = playlists.get(position);
        playlist.getEntries();

        holder.titleView.setText(playlist.getName());
        // The word is plural only above one entry: 0 gives "0 Song", 1 gives "1 Song" and 4 gives
        // "4 Songs".
        if(playlist.getEntries().size() > 1)
        holder.countView.setText(String.valueOf(playlist.getEntries().size()) + " Songs");
        else
        holder.countView.setText(String.valueOf(playlist.getEntries().size()) + " Song");
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }
}
