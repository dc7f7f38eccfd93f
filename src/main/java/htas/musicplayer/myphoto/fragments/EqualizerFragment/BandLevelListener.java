/*
 * Ties one seek bar to one equalizer band. Each move sets the level, records it in HomeActivity,
 * marks the bands as loaded and saves the settings.
 */
package htas.musicplayer.myphoto.fragments.EqualizerFragment;

import android.widget.SeekBar;

import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * Sets one band's level from its bar; the bar's 0 is the lowest level the equalizer allows.
 */
class BandLevelListener implements SeekBar.OnSeekBarChangeListener {
    final EqualizerFragment fragment;
    final short band;

    BandLevelListener(EqualizerFragment fragment, short band) {
        this.fragment = fragment;
        this.band = band;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar starts at 0, so minLevel is added back: with a minLevel of -1500, progress 900
        // gives level -600.
        short level = (short) (progress + fragment.minLevel);
        fragment.equalizer.setBandLevel(band, level);
        HomeActivity.equalizerBands[band] = level;
        // Once this is set, applySettings pushes the stored bands onto the equalizer.
        HomeActivity.equalizerSettingsLoaded = true;
        EqualizerFragment.saveSettings(fragment.getContext());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
