/*
 * Banner-ad callbacks for FlorenceThemeActivity that only write a log line, under the tag "TAG",
 * when an ad loads or fails to load; the other events do nothing.
 */
package htas.musicplayer.myphoto.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class FlorenceAdListener extends AdListener {
    final FlorenceThemeActivity activity; FlorenceAdListener(FlorenceThemeActivity activity){this.activity=activity;}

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
