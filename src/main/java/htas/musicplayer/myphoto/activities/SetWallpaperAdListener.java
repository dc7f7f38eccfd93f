/*
 * Banner-ad callbacks for SetWallpaperActivity that only write a log line, under the tag "TAG",
 * when an ad loads or fails to load; the other events do nothing.
 */
package htas.musicplayer.myphoto.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class SetWallpaperAdListener extends AdListener {
    final SetWallpaperActivity activity; SetWallpaperAdListener(SetWallpaperActivity activity){this.activity=activity;}

        @Override
        public void onAdLoaded() {
            Log.e("TAG", "onAdLoaded: loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The error code is not included in the message.
            Log.e("TAG", "onAdFailedToLoad: fail");
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdClosed() {

        }
    }
