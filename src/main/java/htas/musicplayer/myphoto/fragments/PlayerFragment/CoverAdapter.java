/*
 * Feeds the player's cover row: one fixed-width ImageView per queue entry, filled through an
 * ImageLoader.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.imaging.DimenUtils;
import htas.musicplayer.myphoto.loader.ImageLoader;

/**
 * One cover per entry of HomeActivity.queue; refresh() shows changes to the queue.
 */
class CoverAdapter extends RecyclerView.Adapter<CoverHolder> {

    ImageLoader imageLoader;

    CoverAdapter(Context context) {
        imageLoader = new ImageLoader(context);
    }

    @Override
    public CoverHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cover = new ImageView(parent.getContext());
        // Each cover is 240 dp wide and as tall as the row; CENTER_CROP fills that box and trims
        // any overflow.
        cover.setLayoutParams(new RecyclerView.LayoutParams(DimenUtils.dpToPx(240, parent.getContext()), ViewGroup.LayoutParams.MATCH_PARENT));
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new CoverHolder(cover);
    }

    @Override
    public void onBindViewHolder(CoverHolder holder, int position) {
        // The value handed to the image loader is the entry's song's artist string; position must
        // lie within the queue.
        imageLoader.displayImage(HomeActivity.queue.getItems().get(position).getSong().getArtist(), holder.cover);
    }

    @Override
    public int getItemCount() {
        // Read live from the static queue, so after the queue changes refresh() must run before
        // the next layout.
        return HomeActivity.queue.getItems().size();
    }

    void refresh() {
        notifyDataSetChanged();
    }
}
