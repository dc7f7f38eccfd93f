/*
 * A song card holder that looks up the cover, title, second text line and bottom bar views once at
 * creation and keeps the creating adapter.
 */
package htas.musicplayer.myphoto.adapters.card;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

public class SongCardHolder extends ViewHolder {

    ImageView cover;
    TextView titleView;
    TextView artistView;
    RelativeLayout bottomLayout;
    final SongCardAdapter adapter;


    public SongCardHolder(SongCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // These are the same ids MixedCardHolder uses, since both holders inflate
        // item_card_layout2.
        cover = (ImageView) itemView.findViewById(R.id.backImage);
        titleView = (TextView) itemView.findViewById(R.id.card_title);
        artistView = (TextView) itemView.findViewById(R.id.card_artist);
        bottomLayout = (RelativeLayout) itemView.findViewById(R.id.bottomHolder);
    }
}
