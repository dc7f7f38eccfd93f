/*
 * Turns the player's equalizer on or off with the switch. The state is stored in
 * HomeActivity.equalizerEnabled before saveSettings runs, so the saved JSON carries the new value.
 */
package htas.musicplayer.myphoto.fragments.EqualizerFragment;

import android.widget.CompoundButton;

import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * Turns the equalizer on or off.
 */
class EqualizerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final EqualizerFragment fragment;

    EqualizerSwitchListener(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        HomeActivity.equalizerEnabled = isChecked;
        fragment.equalizer.setEnabled(isChecked);
        EqualizerFragment.saveSettings(fragment.getContext());
    }
}
