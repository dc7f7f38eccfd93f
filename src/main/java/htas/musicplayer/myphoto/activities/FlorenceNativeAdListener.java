package htas.musicplayer.myphoto.activities;

import android.view.View;

class FlorenceNativeAdListener implements com.facebook.ads.AdListener {
    final FlorenceThemeActivity activity; FlorenceNativeAdListener(FlorenceThemeActivity activity){this.activity=activity;}

        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
            // bannerAd is made visible only from this two-argument callback; the other callbacks
            // do nothing.
            activity.bannerAd.setVisibility(View.VISIBLE);
        }

        @Override
        public void a(com.facebook.ads.Ad ad) {

        }

        @Override
        public void b(com.facebook.ads.Ad ad) {

        }

        @Override
        public void e(com.facebook.ads.Ad ad) {

        }
    }
