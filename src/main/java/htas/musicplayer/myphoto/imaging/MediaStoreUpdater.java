/*
 * Writes new title, artist and album values into the external audio MediaStore row whose _ID
 * equals mediaId.
 */
package htas.musicplayer.myphoto.imaging;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore.Audio;

public class MediaStoreUpdater
{
    public static void updateMediaTags(String title, String artist, String album, long mediaId, Context context)
    {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Audio.Media.EXTERNAL_CONTENT_URI;

        ContentValues values = new ContentValues();
        values.put(Audio.Media.TITLE, title);
        values.put(Audio.Media.ARTIST, artist);
        values.put(Audio.Media.ALBUM, album);

        final String whereclause = Audio.Media._ID + "=?";
        // The id is bound as a selection argument rather than joined into the clause text.
        final String[] whereargs = new String[] { String.valueOf(mediaId) };

        // The count of updated rows is ignored, so a missing row changes nothing and raises no
        // error.
        resolver.update(uri, values, whereclause, whereargs);
    }

}
