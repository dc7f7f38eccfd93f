/*
 * Picasso loads an http or https key into the view, with the default music art as placeholder and
 * error image; other keys, null included, set that art directly.
 */
package htas.musicplayer.myphoto.loader;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import htas.musicplayer.myphoto.R;

/**
 * Shows the artwork for a song's artist or an advert's image URL. Only URLs are fetched; any other
 * key shows the default music art.
 */
public class ImageLoader {

    private final Context context;

    public String category;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void displayImage(String key, ImageView imageView) {
        if (key != null && (key.startsWith("http://") || key.startsWith("https://"))) {
            Picasso.with(context).load(key).placeholder(R.drawable.ic_defaultmusic).error(R.drawable.ic_defaultmusic).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_defaultmusic);
        }
    }
}
