/*
 * Caches the thumbnail, title, album text and selection checkbox of one playlist row, so
 * PlaylistAdapter can fill them without looking them up again; it also keeps a reference to its
 * adapter.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

public class PlaylistViewHolder extends RecyclerView.ViewHolder
{

    ImageView thumbnail;
    TextView titleText, albumText;
    CheckBox selectedCheckbox;
    final PlaylistAdapter adapter;

    public PlaylistViewHolder(PlaylistAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        thumbnail = (ImageView) view.findViewById(R.id.img_2);
        titleText = (TextView) view.findViewById(R.id.title_2);
        // The album line is shown in the view with id url_2 of the row layout.
        albumText = (TextView) view.findViewById(R.id.url_2);
        selectedCheckbox = (CheckBox) view.findViewById(R.id.is_selected_checkbox);
    }

}
