/*
 * Builds the equalizer screen over the player fragment's Equalizer: an on/off switch, one seek bar
 * per band and a preset spinner, each with its own listener in this package. The listeners change
 * the equalizer, copy the value into HomeActivity's static fields and call saveSettings, which
 * writes them as JSON under one key. restore reads that JSON back, and applySettings pushes the
 * HomeActivity values onto an equalizer. Those static fields are the state shared between this
 * screen and the player.
 */
package htas.musicplayer.myphoto.fragments.EqualizerFragment;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.activities.PreferenceHelper;
import htas.musicplayer.myphoto.callbacks.PlayerHost;
import htas.musicplayer.myphoto.models.EqualizerSettings;

/**
 * Turns the player's equalizer on or off, picks a preset and sets each band. Every change is
 * applied at once and saved as EqualizerSettings.
 */
public class EqualizerFragment extends Fragment {

    public static final String EQUALIZER_KEY = "pref_equalizer";

    Equalizer equalizer;
    SeekBar[] bandBars;
    /**
     * The lowest band level allowed; it is subtracted to give a bar's progress and added back by
     * BandLevelListener.
     */
    short minLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_equalizer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.equalizer_toolbar).setBackgroundColor(HomeActivity.themeColor);
        // The host must implement PlayerHost, and its player fragment must already hold an
        // equalizer.
        equalizer = ((PlayerHost) getActivity()).getPlayerFragment().equalizer;

        CompoundButton enabledSwitch = (CompoundButton) view.findViewById(R.id.equalizer_switch);
        enabledSwitch.setChecked(HomeActivity.equalizerEnabled);
        // The switch is set before its listener is attached, so setting it does not trigger a
        // save.
        enabledSwitch.setOnCheckedChangeListener(new EqualizerSwitchListener(this));

        // Without saved bands the settings' own bands (all flat) are shown.
        if (!HomeActivity.equalizerSettingsLoaded) {
            HomeActivity.equalizerBands = HomeActivity.equalizerSettings.getBands();
        }
        // Only the bands that both the equalizer and the stored array have get bars, so arrays of
        // different lengths are never indexed past their end.
        short bandCount = (short) Math.min(equalizer.getNumberOfBands(), HomeActivity.equalizerBands.length);
        minLevel = equalizer.getBandLevelRange()[0];
        LinearLayout bandsLayout = (LinearLayout) view.findViewById(R.id.equalizer_bands);
        bandBars = new SeekBar[bandCount];
        for (short i = 0; i < bandCount; i++) {
            TextView label = new TextView(getContext());
            // getCenterFreq reports milliHertz, so dividing by 1000 gives the label in Hz.
            label.setText((equalizer.getCenterFreq(i) / 1000) + " Hz");
            bandsLayout.addView(label);
            bandBars[i] = new SeekBar(getContext());
            // The bar spans the full allowed range: with a range of -1500 to 1500 the maximum is
            // 3000, and level 0 sits at progress 1500.
            bandBars[i].setMax(equalizer.getBandLevelRange()[1] - minLevel);
            bandBars[i].setProgress(HomeActivity.equalizerBands[i] - minLevel);
            // Progress is set before the listener is attached, so drawing the stored level does
            // not write it back.
            bandBars[i].setOnSeekBarChangeListener(new BandLevelListener(this, i));
            bandsLayout.addView(bandBars[i]);
        }

        String[] presets = new String[equalizer.getNumberOfPresets()];
        for (short i = 0; i < presets.length; i++) {
            presets[i] = equalizer.getPresetName(i);
        }
        Spinner presetSpinner = (Spinner) view.findViewById(R.id.equalizer_presets);
        presetSpinner.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, presets));
        // A stored preset beyond this device's list is not selected, and the spinner stays on its
        // first item.
        if (HomeActivity.equalizerPreset < presets.length) {
            presetSpinner.setSelection(HomeActivity.equalizerPreset);
        }
        // The listener is attached last; PresetSelectedListener ignores the report that matches
        // the stored preset.
        presetSpinner.setOnItemSelectedListener(new PresetSelectedListener(this));
    }

    /**
     * The bars follow the equalizer after a preset changed its levels.
     */
    void showBandLevels() {
        for (short i = 0; i < bandBars.length; i++) {
            // Each bar whose progress changes also runs BandLevelListener, which stores the
            // preset's level for that band and saves it.
            bandBars[i].setProgress(equalizer.getBandLevel(i) - minLevel);
        }
    }

    /**
     * Applies the settings kept in HomeActivity to the player's equalizer.
     */
    public static void applySettings(Equalizer equalizer) {
        equalizer.setEnabled(HomeActivity.equalizerEnabled);
        if (HomeActivity.equalizerSettingsLoaded) {
            for (short i = 0; i < Math.min(equalizer.getNumberOfBands(), HomeActivity.equalizerBands.length); i++) {
                // Stored levels are ints, so they are narrowed to the short that the Equalizer API
                // takes.
                equalizer.setBandLevel(i, (short) HomeActivity.equalizerBands[i]);
            }
        }
    }

    /**
     * Copies HomeActivity's equalizer fields into equalizerSettings and saves it as JSON.
     */
    static void saveSettings(Context context) {
        EqualizerSettings settings = HomeActivity.equalizerSettings;
        settings.setEnabled(HomeActivity.equalizerEnabled);
        // HomeActivity's fields are copied into the shared settings object first, so the JSON
        // reflects the latest change.
        settings.setBands(HomeActivity.equalizerBands);
        settings.setPreset(HomeActivity.equalizerPreset);
        JSONArray bands = new JSONArray();
        for (int level : settings.getBands()) {
            bands.put(level);
        }
        try {
            JSONObject json = new JSONObject().put("enabled", settings.getEnabled()).put("preset", settings.getPreset())
                    .put("bands", bands).put("lowIndex", settings.getLowIndex()).put("highIndex", settings.getHighIndex());
            PreferenceHelper.saveString(EQUALIZER_KEY, json.toString(), context);
        } catch (JSONException e) {
            // When this fails, nothing is written.
            e.printStackTrace();
        }
    }

    /**
     * The saved settings, or null when none were saved.
     */
    public static EqualizerSettings restore(Context context) {
        String json = PreferenceHelper.getString(EQUALIZER_KEY, context);
        if (json.equals("")) {
            return null;
        }
        EqualizerSettings settings = new EqualizerSettings();
        try {
            JSONObject saved = new JSONObject(json);
            settings.setEnabled(saved.getBoolean("enabled"));
            settings.setPreset(saved.getInt("preset"));
            JSONArray bands = saved.getJSONArray("bands");
            int[] levels = new int[bands.length()];
            for (int i = 0; i < levels.length; i++) {
                levels[i] = bands.getInt(i);
            }
            settings.setBands(levels);
            settings.setLowIndex((short) saved.getInt("lowIndex"));
            // Fields read before a parse error are kept, the rest stay as a new EqualizerSettings
            // holds them, and the object is still returned.
            settings.setHighIndex((short) saved.getInt("highIndex"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return settings;
    }
}
