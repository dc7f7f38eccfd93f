/*
 * A playlist card holder that finds the title, song count and bottom bar views once, when the
 * holder is created, and keeps the creating adapter.
 */
package htas.musicplayer.myphoto.adapters.card;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

public class PlaylistCardHolder extends ViewHolder {

    TextView titleView;
    TextView countView;
    RelativeLayout bottomLayout;
    final PlaylistCardAdapter adapter;

    public PlaylistCardHolder(PlaylistCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // These ids belong to playlist_item_card_holder, the layout that PlaylistCardAdapter
        // inflates for this holder.
        titleView = (TextView) itemView.findViewById(R.id.playlist_card_title);
        countView = (TextView) itemView.findViewById(R.id.playlist_num_songs);
        bottomLayout = (RelativeLayout) itemView.findViewById(R.id.playlist_bottomHolder);
    }
}
