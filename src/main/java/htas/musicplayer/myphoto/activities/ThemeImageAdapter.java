/*
 * Grid adapter for FlorenceThemeActivity that shows one thumbnail per entry of
 * AppConstants.THUMB_BACKGROUNDS and gives each cell a click listener carrying its position.
 */
package htas.musicplayer.myphoto.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ThemeImageAdapter extends BaseAdapter {
    final FlorenceThemeActivity activity;
    private Context context;
    public ThemeImageAdapter(FlorenceThemeActivity activity, Context context){
        this.activity=activity;
        this.context=context;
    }

    @Override
    public int getCount() {
        return AppConstants.THUMB_BACKGROUNDS.length;
    }

    /**
     * getItem and getItemId carry no data; getView reads the drawable array directly by position.
     */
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
        final ImageView imageView;
        // Only a fresh view is sized and styled; a recycled one keeps those settings and just gets
        // a new image and listener.
        if (convertView == null) {
            imageView = new ImageView(activity.getApplicationContext());
            // Each cell is full width and half of activity.screenHeight tall: a 1920-pixel screen
            // gives 960-pixel cells.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, activity.screenHeight / 2));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(2, 2, 2, 2);
        } else {
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource(AppConstants.THUMB_BACKGROUNDS[position]);

        imageView.setOnClickListener(new BackgroundThemeClickListener(this, position));
        return imageView;
    }
}
