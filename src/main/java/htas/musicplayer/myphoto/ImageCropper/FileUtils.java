/*
 * Holds one static helper. An absolute path is returned unchanged; a relative one such as "a.png"
 * becomes the files directory followed by "/a.png".
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Turns the path of a cropped image's file uri into an absolute path; a relative path is taken
     * as a name in the app's files directory, where the cropper writes.
     */
    public static String resolvePath(Context context, String path) {
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(context.getFilesDir(), path);
        }
        return file.getAbsolutePath();
    }
}
