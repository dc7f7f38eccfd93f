/*
 * Saves the recently played entries under one preference key and restores them as PendingTracks.
 * It uses PlayerLogTask's song JSON format, so both lists are written and read the same way.
 */
package htas.musicplayer.myphoto.activities;

import android.content.Context;
import android.os.AsyncTask;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.AppController;
import htas.musicplayer.myphoto.models.PendingTracks;

/**
 * Saves the recent entries once a song starts; HomeActivity.onPrepared has put it first among
 * them.
 */
public class PlayerStartTask extends AsyncTask<Void, Void, Void> {

    public static final String RECENTS_KEY = "pref_recents";

    String json;

    @Override
    protected void onPreExecute() {
        // The list is serialised here, before the background step, so the write sees the list as
        // it was when the song started.
        json = PlayerLogTask.toJson(HomeActivity.pendingTracks.getTracks());
    }

    @Override
    protected Void doInBackground(Void... params) {
        PreferenceHelper.saveString(RECENTS_KEY, json, AppController.getInstance());
        return null;
    }

    /**
     * The saved recent entries, or null when none were saved.
     */
    public static PendingTracks restore(Context context) {
        String json = PreferenceHelper.getString(RECENTS_KEY, context);
        // Returning null on empty text lets callers tell that nothing was saved.
        if (json.equals("")) {
            return null;
        }
        PendingTracks pendingTracks = new PendingTracks();
        pendingTracks.setTracks(PlayerLogTask.fromJson(json));
        return pendingTracks;
    }
}
