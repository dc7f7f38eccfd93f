/*
 * Binds each album in the caller's list to a grid cell that shows its name and an image fetched
 * through ImageLoader. The list is held by reference, so changes to it appear after the usual
 * notify calls.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.models.Album;

import java.util.List;

/**
 * Grid cells over the caller's album list, held by reference; each shows the album name and the
 * artwork of its first song.
 */
public class AlbumAdapter extends RecyclerView.Adapter
{
    private List<Album> albums;
    /**
     * There is one loader per adapter, made with the context given to the constructor.
     */
    ImageLoader imageLoader;

    public AlbumAdapter(List<Album> albums, Context context)
    {
        this.albums = albums;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_grid_item, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // The cast holds because onCreateViewHolder only creates AlbumViewHolder.
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        Album album = albums.get(position);
        holder.nameText.setText(album.getName());
        // An album with no songs has nothing to pass to the loader, so no load starts and the
        // cell's image is left as it was.
        if (album.getSongs().size() > 0)
            imageLoader.displayImage(album.getSongs().get(0).getArtist(), holder.thumbnail);
    }

    @Override
    public int getItemCount()
    {
        return albums.size();
    }

    static class AlbumViewHolder extends RecyclerView.ViewHolder
    {
        ImageView thumbnail;
        TextView nameText;

        AlbumViewHolder(View view)
        {
            super(view);
            // Views are looked up once per holder, not on every bind.
            thumbnail = (ImageView) view.findViewById(R.id.album_art);
            nameText = (TextView) view.findViewById(R.id.album_name);
        }
    }

}
