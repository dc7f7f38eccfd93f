/*
 * Holds one song row's thumbnail and two text views, looked up once per row so binding needs no
 * findViewById.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

/**
 * Caches the row views of list_item_2 that LocalSongAdapter.bindHolder fills.
 */
public class SongViewHolder extends RecyclerView.ViewHolder
{
    ImageView thumbnail;
    TextView titleText, albumText;
    /**
     * The adapter that created this holder.
     */
    final LocalSongAdapter adapter;

    public SongViewHolder(LocalSongAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        thumbnail = (ImageView) view.findViewById(R.id.img_2);
        titleText = (TextView) view.findViewById(R.id.title_2);
        // The second text line has the id url_2 and is kept as albumText.
        albumText = (TextView) view.findViewById(R.id.url_2);
    }

}
