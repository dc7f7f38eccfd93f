/*
 * A RecyclerView adapter over a list of ListEntry items that mixes songs and adverts in one card
 * layout. onCreateViewHolder inflates item_card_layout2 into a MixedCardHolder. onBindViewHolder
 * casts the holder back and fills it through bindHolder, which chooses song or advert rendering
 * for each entry. There is one view type, so viewType is ignored.
 */
package htas.musicplayer.myphoto.adapters.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.models.Advert;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Song;

import java.util.List;

public class MixedCardAdapter extends Adapter {

    /**
     * Created from the context in the constructor and used only for song covers.
     */
    ImageLoader imageLoader;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and always returns a
        // MixedCardHolder.
        bindHolder((MixedCardHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private List<ListEntry> items;
    Context context;

    public MixedCardAdapter(List<ListEntry> items,Context context){
        // Stores the caller's list itself, not a copy, so later changes to it need a notify call
        // before they appear.
        this.items = items;
        imageLoader = new ImageLoader(context);
        this.context = context;
    }

    public MixedCardHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_layout2, parent, false);
        return new MixedCardHolder(this,v);
    }

    public void bindHolder(MixedCardHolder holder, int position) {
        ListEntry item = items.get(position);
        // isSong() picks the branch: the entry's song or its advert. Each
        // branch sets all three views, so no text from an earlier bind of this holder survives.
        if(item.isSong()) {
            Song song = item.getSong();
            // The cover is looked up by the artist string, and the second text line shows the
            // album.
            imageLoader.displayImage(song.getArtist(), holder.cover);
            holder.titleView.setText(song.getTitle());
            holder.artistView.setText(song.getAlbum());
        }
        else {
            Advert advert = item.getAd();
            // Picasso scales the image to 100×100 px and shows the default music drawable both
            // while loading and on failure.
            Picasso.with(context).load(advert.getImageUrl()).resize(100, 100).placeholder(R.drawable.ic_defaultmusic).error(R.drawable.ic_defaultmusic).into(holder.cover);
            holder.titleView.setText(advert.getTitle());
            holder.artistView.setText("");

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
