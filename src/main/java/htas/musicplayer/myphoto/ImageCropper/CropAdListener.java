/*
 * Google Mobile Ads listener for the crop screen; it logs load success or failure under the tag
 * "TAG" and ignores every other ad event.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class CropAdListener extends AdListener {
    final CropImageActivity activity;

    CropAdListener(CropImageActivity activity) {
       this.activity=activity;
    }

    @Override
    public void onAdLoaded() {
       Log.e("TAG","onAdLoaded: loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
       Log.e("TAG","onAdFailedToLoad: fail");
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }
}
