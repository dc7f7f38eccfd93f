/*
 * Keeps references to one playlist_custom_row row so FolderAdapter.bindHolder can fill it without
 * repeated lookups: the title, three song-path lines, a thumbnail and the more label.
 */
package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

public class FolderViewHolder extends ViewHolder {
    final FolderAdapter adapter;
    TextView folderNameView, moreLabel;
    /**
     * Index i holds name1, name2 and name3 in order, matching song index i in bindHolder. Its size
     * of 3 equals bindHolder's loop bound.
     */
    TextView[] nameViews = new TextView[3];
    ImageView thumbnail;

    public FolderViewHolder(FolderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image1);
        thumbnail = (ImageView) itemView.findViewById(R.id.image3);
        folderNameView = (TextView) itemView.findViewById(R.id.playlist_name);

        nameViews[0] = (TextView) itemView.findViewById(R.id.name1);
        nameViews[1] = (TextView) itemView.findViewById(R.id.name2);
        nameViews[2] = (TextView) itemView.findViewById(R.id.name3);
        moreLabel = (TextView) itemView.findViewById(R.id.name5);

    }
}
