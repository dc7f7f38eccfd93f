/*
 * Logs whether an AdMob banner in a local music tab loaded.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner callbacks shared by the local music tabs. Load success and failure are only logged,
 * and the other events are ignored.
 */
class TabAdListener extends AdListener {

    @Override
    public void onAdLoaded() {
        // Both callbacks log at error level under the tag "TAG"; the error code is not part of the
        // message.
        Log.e("TAG", "onAdLoaded: loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG", "onAdFailedToLoad: fail");
    }
}
