/*
 * Ad listener that shows the activity's fallback view when the ad reports an error; loaded,
 * clicked and impression events are ignored.
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

/**
 * Only the onError callback does anything.
 */
class FacebookAdListener implements com.facebook.ads.AdListener {
    final HomeActivity activity;

    FacebookAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        // Nothing in this listener hides the fallback view again once it is shown.
        activity.adFallbackView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
