/*
 * Holds the single ImageView that makes up each cover in the player's cover row.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

class CoverHolder extends RecyclerView.ViewHolder {

    ImageView cover;

    CoverHolder(ImageView cover) {
        super(cover);
        this.cover = cover;
    }
}
