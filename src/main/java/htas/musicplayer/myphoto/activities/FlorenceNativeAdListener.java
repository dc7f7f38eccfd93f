package htas.musicplayer.myphoto.activities;

import android.view.View;

class FlorenceNativeAdListener implements com.facebook.ads.j {
    final FlorenceThemeActivity activity; FlorenceNativeAdListener(FlorenceThemeActivity activity){this.activity=activity;}

        @Override
        public void a(com.facebook.ads.b_2 ad, com.facebook.ads.i adError) {
            // bannerAd is made visible only from this two-argument callback; the other callbacks
            // do nothing.
            activity.bannerAd.setVisibility(View.VISIBLE);
        }

        @Override
        public void a(com.facebook.ads.b_2 ad) {

        }

        @Override
        public void b(com.facebook.ads.b_2 ad) {

        }

        @Override
        public void e(com.facebook.ads.b_2 ad) {

        }
    }
