/*
 * Caches a grid row's icon and name views so AdItemAdapter can skip findViewById when it recycles
 * rows.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class ViewHolder {
    NetworkImageView icon;
    TextView name;
    final AdItemAdapter adapter;

    ViewHolder(AdItemAdapter adapter) {

        this.adapter = adapter;
    }
}
