package htas.musicplayer.myphoto.activities;

import android.view.View;

class SetWallpaperNativeAdListener implements com.facebook.ads.j {
    final SetWallpaperActivity activity; SetWallpaperNativeAdListener(SetWallpaperActivity activity){this.activity=activity;}

        /**
         * bannerAd is made visible only from this two-argument callback; the other callbacks do
         * nothing.
         */
        @Override
        public void a(com.facebook.ads.b_2 ad, com.facebook.ads.i adError) {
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
