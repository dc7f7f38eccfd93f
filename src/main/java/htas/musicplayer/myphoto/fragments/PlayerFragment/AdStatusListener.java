/*
 * Reports ad load outcomes for the player screen: a load success or failure is only written to the
 * error log under the tag "TAG", and the open, close and leave callbacks do nothing.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdStatusListener extends AdListener {
    final PlayerFragment fragment;

    AdStatusListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onAdClosed() {
    }


    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG", "onAdFailedToLoad: fail");
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }


    public void onAdLoaded() {
        Log.e("TAG", "onAdLoaded: loaded");
    }
}
