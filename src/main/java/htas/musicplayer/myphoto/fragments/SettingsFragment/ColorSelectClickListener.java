/*
 * Holds a grid position and, on tap, looks that position up in ColorPalette.getAllColors() and
 * passes the colour string to the adapter's fragment to apply as the theme.
 */
package htas.musicplayer.myphoto.fragments.SettingsFragment;

import android.view.View;

import htas.musicplayer.myphoto.colors.ColorPalette;

class ColorSelectClickListener implements View.OnClickListener {


    final int position;
    final ColorGridAdapter adapter;

    ColorSelectClickListener(ColorGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.fragment.applyThemeColor(ColorPalette.getAllColors().get(position));
    }
}
