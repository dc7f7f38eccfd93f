/*
 * Binds HomeActivity's Artist entries, shown as folders, to rows inflated from
 * playlist_custom_row. Each row shows the entry's name and the paths of up to three of its songs,
 * and it shows a "more" label when there are at least three. onCreateViewHolder and
 * onBindViewHolder only delegate to inflateHolder and bindHolder, which do the work through
 * FolderViewHolder's fields. The adapter builds its own ImageLoader, which all rows share.
 */
package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.models.Artist;
import htas.musicplayer.myphoto.models.Song;

import java.util.List;

public class FolderAdapter extends Adapter {

    /**
     * Held by reference, so getItemCount and bindHolder read its current contents at the moment
     * they run.
     */
    List<Artist> folders;
    Context context;
    ImageLoader imageLoader;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates holders through inflateHolder.
        bindHolder((FolderViewHolder) viewHolder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup, viewType);
    }

    public FolderAdapter(List<Artist> folders, Context context) {
        this.folders = folders;
        this.context = context;
        // One loader per adapter, shared by every row that is bound.
        imageLoader = new ImageLoader(context);


    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public FolderViewHolder inflateHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_custom_row, parent, false);

        return new FolderViewHolder(this, v);
    }

    public void bindHolder(FolderViewHolder holder, int position) {
        Artist folder = folders.get(position);
        List<Song> list = folder.getSongs();

        holder.folderNameView.setText(folder.getName());
        // The more label also appears at exactly three songs. For example, 5 songs show paths 0 to
        // 2 plus the label.
        if (list.size() >= 3) {
            String[] paths = new String[3];
            for (int i = 0; i < 3; i++) {
                paths[i] = list.get(i).getPath();
                // All three calls target the same thumbnail view, each passing the artist of a
                // different song.
                imageLoader.displayImage(list.get(i).getArtist(), holder.thumbnail);
                holder.nameViews[i].setText(paths[i]);
            }
            holder.moreLabel.setVisibility(View.VISIBLE);
        } else {
            String[] paths = new String[3];
            // With 2 songs, nameViews 0–1 get their paths and nameView 2 is emptied. With none,
            // only the name is shown. A recycled holder's more label is hidden again.
            for (int i = 0, j = list.size(); i < j; i++) {
                paths[i] = list.get(i).getPath();
                imageLoader.displayImage(list.get(i).getArtist(), holder.thumbnail);
                holder.nameViews[i].setText(paths[i]);
            }
            for (int i = list.size(); i < 3; i++) {
                holder.nameViews[i].setText("");
            }
            holder.moreLabel.setVisibility(View.GONE);
        }
    }

}
