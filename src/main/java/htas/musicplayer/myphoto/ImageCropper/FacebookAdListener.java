/*
 * Facebook ads SDK listener for the crop screen; on an ad error it makes the activity's ad
 * container visible, and it ignores every other event.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookAdListener implements AdListener {
    final CropImageActivity activity;

    FacebookAdListener(CropImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
