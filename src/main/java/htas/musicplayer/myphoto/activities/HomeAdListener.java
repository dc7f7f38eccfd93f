/*
 * Ad listener that only logs, at error level under the tag "TAG", whether the ad loaded or failed;
 * open, leave-application and close events do nothing.
 */
package htas.musicplayer.myphoto.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    final HomeActivity activity;
    HomeAdListener(HomeActivity activity) {super(); this.activity = activity;}
    @Override
    public void onAdLoaded() {Log.e("TAG","onAdLoaded: loaded");}
    @Override
    public void onAdFailedToLoad(int errorCode) {Log.e("TAG","onAdFailedToLoad: fail");}
    @Override
    public void onAdOpened() {}
    @Override
    public void onAdLeftApplication() {}
    @Override
    public void onAdClosed() {}
}
