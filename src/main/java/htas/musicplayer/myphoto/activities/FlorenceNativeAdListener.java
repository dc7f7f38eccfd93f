/*
 * Receives events from the com.facebook.ads ad on FlorenceThemeActivity; an error is the one event
 * that changes the screen, by revealing the activity's bannerAd view, so bannerAd must be set
 * before that callback can fire.
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

class FlorenceNativeAdListener implements com.facebook.ads.AdListener {
    final FlorenceThemeActivity activity; FlorenceNativeAdListener(FlorenceThemeActivity activity){this.activity=activity;}

        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
            // bannerAd is made visible only from onError; the other callbacks
            // do nothing.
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
