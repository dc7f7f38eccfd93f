/*
 * Grid adapter that shows each AdItem as an icon loaded from the network and a name. It recycles
 * rows through a ViewHolder stored in each row's tag, so findViewById runs only when a row is
 * first inflated.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import htas.musicplayer.myphoto.R;

import java.util.ArrayList;

public class AdItemAdapter extends ArrayAdapter<AdItem> {

    ArrayList<AdItem> items = new ArrayList<>();
    private int layoutResId;

    Context context;

    public AdItemAdapter(Context myContext, int layoutResourceId, ArrayList<AdItem> items) {
        super(myContext, layoutResourceId, items);

        this.layoutResId = layoutResourceId;
        this.context = myContext;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // Casts context to Activity, so the adapter must be constructed with an Activity, not
            // an application context.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder(this);
            holder.icon = (NetworkImageView) row.findViewById(R.id.appicon);
            holder.name = (TextView) row.findViewById(R.id.txt_grid_appname);
            // setSelected(true) is what a TextView with marquee ellipsizing needs in order to
            // scroll long names.
            holder.name.setSelected(true);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // position indexes the list passed to the constructor.
        AdItem item = items.get(position);

        // All icons share the application-wide Volley ImageLoader and its memory cache, so a
        // repeated URL can be served without a new download.
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        Log.e("TAG","url"+item.getIconUrl());
        // NetworkImageView cancels the pending load of a recycled row when it receives a different
        // URL.
        holder.icon.setImageUrl(item.getIconUrl(),imageLoader);
        holder.name.setText(item.getName());


        return row;

    }
}
