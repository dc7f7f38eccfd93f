/*
 * Receives events from the com.facebook.ads ad on SetWallpaperActivity; reaching onError changes
 * the screen by making the activity's bannerAd visible, which needs bannerAd to be non-null by the
 * time that callback arrives.
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

class SetWallpaperNativeAdListener implements com.facebook.ads.AdListener {
    final SetWallpaperActivity activity; SetWallpaperNativeAdListener(SetWallpaperActivity activity){this.activity=activity;}

        /**
         * bannerAd is made visible only from onError; the other callbacks do
         * nothing.
         */
        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
            activity.bannerAd.setVisibility(View.VISIBLE);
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
