/*
 * Applies the preset picked in the spinner to the equalizer, records its index and saves the
 * settings.
 */
package htas.musicplayer.myphoto.fragments.EqualizerFragment;

import android.view.View;
import android.widget.AdapterView;

import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * Uses the picked preset; its band levels become the saved bands.
 */
class PresetSelectedListener implements AdapterView.OnItemSelectedListener {
    final EqualizerFragment fragment;

    PresetSelectedListener(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner also reports the selection it was opened with.
        if (position == HomeActivity.equalizerPreset) {
            return;
        }
        HomeActivity.equalizerPreset = position;
        // usePreset changes the equalizer's band levels, and showBandLevels then moves the bars,
        // whose listeners copy those levels into the stored bands.
        fragment.equalizer.usePreset((short) position);
        fragment.showBandLevels();
        // The settings are saved again after the bars move, so the JSON holds both the new preset
        // and its levels.
        EqualizerFragment.saveSettings(fragment.getContext());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
