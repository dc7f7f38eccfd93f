/*
 * Static helpers that decode images from content URIs or file paths, and that write a bitmap to
 * app-private storage as JPEG. loadSampledBitmap lets IOException reach the caller. The other
 * helpers print what they catch and return null instead.
 */
package htas.musicplayer.myphoto.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class BitmapUtils
{
    public static Bitmap loadSampledBitmap(Context context, Uri uri) throws IOException
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(boundsStream, null, options);
        boundsStream.close();


        // Example: a 4000x3000 image halves once, to 2000x1500, and stops at the next check
        // because 750 < 1000. That gives a scale of 2 and a decode of about 2000x1500. An image
        // under 2000 on either side keeps scale 1.
        int scale = 1;
        int R = 1000;
        int width = options.outWidth;
        int height = options.outHeight;

        // Double the sample size while both halved dimensions stay at least R pixels
        while (true)
        {
            if (width/2 < R || height/2 < R)
                break;

            width /= 2;
            height /= 2;
            scale *= 2;
        }

        BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
        sampleOptions.inSampleSize = scale;
        // The bounds stream is already consumed and closed, so the URI is opened again for the
        // real decode.
        InputStream stream = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, sampleOptions);
        stream.close();
        return bitmap;
    }


    public static Bitmap loadBitmap(Context context, Uri uri)
    {
        Bitmap bitmap = null;

        try
        {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return bitmap;
    }


    public static Bitmap loadBitmapFromPath(Uri uri)
    {
        Bitmap bitmap = null;
        // The URI's string form is used as a file path, so it must hold a plain filesystem path.
        String path = uri.toString();

        try
        {
            bitmap = BitmapFactory.decodeFile(path);
        }
        catch (OutOfMemoryError e)
        {
            try
            {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Retries at half width and half height, a quarter of the pixels, after running
                // out of memory.
                options.inSampleSize = 2;
                bitmap = BitmapFactory.decodeFile(path, options);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }


    public static Uri saveBitmapToCache(Context context, Bitmap image)
    {
        Uri uri = null;

        try
        {
            File directory = context.getFilesDir();
            Random rand = new Random();
            // A random int, possibly negative, names the file. A repeated number overwrites the
            // earlier file, because MODE_PRIVATE replaces existing content.
            int iNum = rand.nextInt();
            File file = new File(directory, "Image" + iNum + ".jpeg");

            // openFileOutput writes into getFilesDir() by bare name, so this lands at the same
            // path as file.
            FileOutputStream outStream = context.openFileOutput(file.getName(), Context.MODE_PRIVATE);
            image.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            outStream.flush();
            outStream.close();

            String filePath = file.getAbsolutePath();
            File id3File = new File(filePath);
            uri = Uri.fromFile(id3File);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return uri;
    }

}
