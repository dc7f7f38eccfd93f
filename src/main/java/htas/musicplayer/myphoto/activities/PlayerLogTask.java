/*
 * Saves the play queue and the index of the playing entry to preferences, and rebuilds a queue
 * from them. The text is captured from HomeActivity's static queue and queueIndex before the
 * background step runs. The background step then only writes the two keys. toJson and fromJson
 * define the song format that PlayerStartTask and PlaylistSyncTask also use.
 */
package htas.musicplayer.myphoto.activities;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.AppController;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Queue;
import htas.musicplayer.myphoto.models.Song;

/**
 * Saves the queue and its current index once a song starts. The text is built in onPreExecute, on
 * the thread that starts the task.
 */
public class PlayerLogTask extends AsyncTask<Void, Void, Void> {

    public static final String QUEUE_KEY = "pref_queue";
    public static final String QUEUE_INDEX_KEY = "pref_queue_index";

    /**
     * This is a snapshot taken in onPreExecute, so doInBackground never reads HomeActivity's live
     * queue from another thread.
     */
    String json;
    int index;

    @Override
    protected void onPreExecute() {
        json = toJson(HomeActivity.queue.getItems());
        index = HomeActivity.queueIndex;
    }

    @Override
    protected Void doInBackground(Void... params) {
        PreferenceHelper.saveString(QUEUE_KEY, json, AppController.getInstance());
        PreferenceHelper.saveInt(QUEUE_INDEX_KEY, index, AppController.getInstance());
        return null;
    }

    /**
     * The saved queue, or null when none was saved.
     */
    public static Queue restore(Context context) {
        String json = PreferenceHelper.getString(QUEUE_KEY, context);
        // Nothing is stored yet, so callers get null rather than an empty queue.
        if (json.equals("")) {
            return null;
        }
        Queue queue = new Queue();
        queue.setItems(fromJson(json));
        return queue;
    }

    /**
     * Song entries as a JSON array of their songs' fields.
     */
    static String toJson(List<ListEntry> entries) {
        JSONArray songs = new JSONArray();
        try {
            // A JSONException stops the loop, and the array returned then holds only the songs
            // written before it.
            for (ListEntry entry : entries) {
                Song song = entry.getSong();
                songs.put(new JSONObject().put("id", song.getId()).put("path", song.getPath())
                        .put("album", song.getAlbum()).put("title", song.getTitle())
                        .put("artist", song.getArtist()).put("duration", song.getDuration()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return songs.toString();
    }

    static List<ListEntry> fromJson(String json) {
        List<ListEntry> entries = new ArrayList<ListEntry>();
        try {
            JSONArray songs = new JSONArray(json);
            for (int i = 0; i < songs.length(); i++) {
                JSONObject saved = songs.getJSONObject(i);
                // id, path and duration are required, and a missing one throws; album, title and
                // artist fall back to optString's empty text.
                Song song = new Song(saved.getLong("id"), saved.getString("path"), saved.optString("album"),
                        saved.optString("title"), saved.optString("artist"), saved.getLong("duration"));
                // Every restored entry is a song entry with no ad, whatever the saved list held.
                entries.add(new ListEntry(true, song, null));
            }
        } catch (JSONException e) {
            // Entries parsed before a bad element are still returned.
            e.printStackTrace();
        }
        return entries;
    }
}
