/*
 * Saves all playlists as a JSON array of objects and rebuilds a PlaylistList from that text. Each
 * object holds a name and an entries array in PlayerLogTask's song format. restore reads the text
 * back in the same shape, so the two must change together.
 */
package htas.musicplayer.myphoto.activities;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.AppController;
import htas.musicplayer.myphoto.models.Playlist;
import htas.musicplayer.myphoto.models.PlaylistList;

/**
 * Saves every playlist, its name and its entries, under one preference key. The text is built in
 * onPreExecute, on the thread that starts the task, so later changes cannot race the write.
 */
public class PlaylistSyncTask extends AsyncTask<Void, Void, Void> {

    public static final String PLAYLISTS_KEY = "pref_playlists";

    String json;

    @Override
    protected void onPreExecute() {
        JSONArray playlists = new JSONArray();
        try {
            for (Playlist playlist : HomeActivity.playlistList.getPlaylists()) {
                playlists.put(new JSONObject().put("name", playlist.getName())
                        .put("entries", new JSONArray(PlayerLogTask.toJson(playlist.getEntries()))));
            }
        } catch (JSONException e) {
            // A failure stops the loop, and the playlists written before it are still saved.
            e.printStackTrace();
        }
        json = playlists.toString();
    }

    @Override
    protected Void doInBackground(Void... params) {
        PreferenceHelper.saveString(PLAYLISTS_KEY, json, AppController.getInstance());
        return null;
    }

    /**
     * The saved playlists, or null when none were saved.
     */
    public static PlaylistList restore(Context context) {
        String json = PreferenceHelper.getString(PLAYLISTS_KEY, context);
        if (json.equals("")) {
            return null;
        }
        PlaylistList playlistList = new PlaylistList();
        try {
            JSONArray playlists = new JSONArray(json);
            for (int i = 0; i < playlists.length(); i++) {
                JSONObject saved = playlists.getJSONObject(i);
                // fromJson takes text, so the nested entries array is turned back into a string
                // for it.
                playlistList.addPlaylist(new Playlist(PlayerLogTask.fromJson(saved.getJSONArray("entries").toString()),
                        saved.getString("name")));
            }
        } catch (JSONException e) {
            // On a parse error the playlists read so far are returned, not null.
            e.printStackTrace();
        }
        return playlistList;
    }
}
