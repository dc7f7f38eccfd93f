/*
 * Loads a native library when the class is first used and exposes a native method returning the
 * string AdsManager uses as its base URL.
 */
package htas.musicplayer.myphoto.MitUtils;

import android.content.Context;

public class LoadMakSekure {
    Context context;
    static {
        System.loadLibrary("MakSekure");
    }
    public LoadMakSekure(Context context) {
        this.context=context;
    }
    public native String MitAdsService();
}
