/*
 * Stands in for the device media store: it registers itself under MediaStore's authority, so the
 * app's audio queries read an in-memory song table. add appends a row in COLUMNS order and gives
 * ShadowMediaPlayer the song's duration for its path, so playback of that path can prepare and
 * complete. addFolder walks a directory tree in sorted order and calls add for each file it finds.
 * install empties the shared table and registers a new provider; it must run before add and before
 * the app queries. query maps the table onto the requested projection, and every other operation
 * does nothing.
 */
package htas.musicplayer.myphoto;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media library for tests and the start host: a provider under the "media" authority
 * that answers audio queries with the songs offered to it, and Robolectric's media player told how
 * long each one plays.
 */
public class MediaLibrary extends ContentProvider {

    /**
     * The positional layout of each row in songs. add writes values in this order and query looks
     * columns up by their index here, so a new column must be added in both places at the same
     * position.
     */
    static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.IS_MUSIC,
            MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DISPLAY_NAME};

    /**
     * Static, so all provider instances and every test in the process share it; only install
     * clears it.
     */
    static final List<Object[]> songs = new ArrayList<>();

    /** Offers one song; it plays for durationMs in Robolectric's media player. */
    public static void add(String path, String title, String album, String artist, int durationMs) {
        // _ID is the 1-based position at the moment of adding (the third song gets 3), and install
        // resets it by clearing the table. IS_MUSIC is always 1. ALBUM_ID comes from the album
        // name's hash, so songs of the same album share an id. DISPLAY_NAME is the file name with
        // its extension.
        songs.add(new Object[]{(long) songs.size() + 1, path, album, title, artist, (long) durationMs, 1,
                (long) Math.abs(album.hashCode()), new File(path).getName()});
        // Registers the duration and a preparation delay of 0 ms for this path, so a player
        // pointed at it prepares at once and completes after durationMs of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** Offers every file of a folder: title from the file name, album from the folder, artist from its parent. */
    public static void addFolder(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read; such a folder adds
        // nothing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Files are sorted by path so that the order of ids and rows does not depend on what the
        // file system happens to return.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                addFolder(file);
            } else {
                // Removes only the last extension: "one.wav" becomes "one" and "a.b.mp3" becomes
                // "a.b"; a name without a dot stays as it is.
                String name = file.getName().replaceFirst("\\.[^.]*$", "");
                // At the root of the file system dir has no parent, so "<unknown>" is used as the
                // artist.
                String artist = dir.getParentFile() == null ? "<unknown>" : dir.getParentFile().getName();
                // Subfolders are walked depth-first at the point where they appear in sorted
                // order, and every file is registered with a 30000 ms duration.
                add(file.getAbsolutePath(), name, dir.getName(), artist, 30000);
            }
        }
    }

    /** Registers an empty library; add songs after, before the app queries it. */
    public static void install() {
        // Clearing first keeps rows from an earlier test from leaking into the new provider's
        // answers.
        songs.clear();
        Robolectric.setupContentProvider(MediaLibrary.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * A null projection means all columns. URIs that are not for audio get an empty cursor with
     * the requested columns. Selection, arguments and sort order are ignored, so rows always come
     * back in the order they were added. For example, the projection {TITLE, _ID} gives {"one",
     * 1L} for the first song.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        if (!uri.toString().contains("audio")) {
            return cursor;
        }
        for (Object[] song : songs) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // A requested column that is not in COLUMNS has no index, so its cell is null.
                int at = Arrays.asList(COLUMNS).indexOf(columns[i]);
                row[i] = at < 0 ? null : song[at];
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
