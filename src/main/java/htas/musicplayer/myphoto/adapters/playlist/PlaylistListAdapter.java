/*
 * A ListView adapter that shows one row per playlist containing only the playlist's name. getCount
 * reads the list size live. Position lookups must go through playlists directly, because getItem
 * gives null and getItemId gives 0 for every position.
 */
package htas.musicplayer.myphoto.adapters.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.models.Playlist;

import java.util.List;

public class PlaylistListAdapter extends BaseAdapter {

    List<Playlist> playlists;
    Context context;

    public PlaylistListAdapter(List<Playlist> playlists, Context context){
        this.playlists = playlists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return playlists.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call without reusing convertView, and the name is set
        // fresh each time.
        View row = inflater.inflate(R.layout.playlist_list_row, parent, false);
        Playlist playlist = playlists.get(position);
        TextView title = (TextView) row.findViewById(R.id.playlist_name_holder);
        title.setText(playlist.getName());

        return row;
    }

}
