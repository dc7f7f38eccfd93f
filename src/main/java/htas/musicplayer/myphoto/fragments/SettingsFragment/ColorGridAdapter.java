/*
 * Supplies a grid with one tinted swatch for each colour string in the list it is given. Each cell
 * reuses the recycled view when one is passed in, resets the image and multiplies it by the parsed
 * colour. It then gives the swatch a ColorSelectClickListener that carries this adapter and the
 * cell position, so a tap reaches the settings fragment's theme routine.
 */
package htas.musicplayer.myphoto.fragments.SettingsFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import htas.musicplayer.myphoto.R;

import java.util.ArrayList;

public class ColorGridAdapter extends BaseAdapter {

    private ArrayList<String> colors;
    private LayoutInflater inflater;
    final SettingsFragment fragment;

    public ColorGridAdapter(SettingsFragment fragment, Context context, ArrayList<String> colors) {
        this.fragment = fragment;
        this.colors = colors;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = inflater.inflate(R.layout.row_grid_color, null);
        }

        ImageView color = (ImageView) view.findViewById(R.id.img_colorselection_row);
        color.setImageResource(R.drawable.img_color);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // list entry must be a valid colour string such as "#RRGGBB".
        color.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colors.get(position)), PorterDuff.Mode.MULTIPLY));

        color.setOnClickListener(new ColorSelectClickListener(ColorGridAdapter.this, position));
        return view;
    }
}
