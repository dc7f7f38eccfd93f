/*
 * Keeps the favourites list in shared preferences as JSON: save runs as a background task, and
 * restore reads it back into a new TrackList.
 */
package htas.musicplayer.myphoto.activities;

import android.content.Context;
import android.os.AsyncTask;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.AppController;
import htas.musicplayer.myphoto.models.TrackList;

/**
 * Saves the favourite songs, HomeActivity.trackList.
 */
public class FavoriteSaveTask extends AsyncTask<Void, Void, Void> {

    public static final String FAVORITES_KEY = "pref_favorites";

    String json;

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the background step writes a ready JSON
        // snapshot and never touches the shared trackList itself.
        json = PlayerLogTask.toJson(HomeActivity.trackList.getTracks());
    }

    @Override
    protected Void doInBackground(Void... params) {
        PreferenceHelper.saveString(FAVORITES_KEY, json, AppController.getInstance());
        return null;
    }

    /**
     * The saved favourites, or null when none were saved.
     */
    public static TrackList restore(Context context) {
        String json = PreferenceHelper.getString(FAVORITES_KEY, context);
        if (json.equals("")) {
            return null;
        }
        // A fresh TrackList is built from the stored JSON and is not merged into the current
        // HomeActivity.trackList.
        TrackList trackList = new TrackList();
        trackList.setTracks(PlayerLogTask.fromJson(json));
        return trackList;
    }
}
