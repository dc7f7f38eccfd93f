/*
 * Volley image cache backed by an LruCache whose capacity and entry sizes are both counted in
 * kilobytes.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return sizeOfBitmap(key,value);
    }
    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }


    /**
     * One eighth of the maximum heap, in KB; for a 64 MB heap this is 65536 / 8 = 8192 KB.
     */
    public static int defaultCacheSize() {
        return  (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    }


    protected  int sizeOfBitmap(String key,Bitmap bitmap){

        // For example, a 100×100 ARGB_8888 bitmap has 400 row bytes, giving 400 * 100 / 1024 = 39
        // KB. Integer division makes bitmaps under 1 KB count as 0.
        return  bitmap.getRowBytes()*bitmap.getHeight()/1024;
    }



    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {

        put(url,bitmap);
    }
}
