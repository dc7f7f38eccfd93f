/*
 * Google banner listener for the folder screen that only logs, at error level under the tag "TAG",
 * whether the ad loaded or failed to load; the opened, left-application and closed callbacks do
 * nothing.
 */
package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final FolderFragment fragment;

     BannerAdListener(FolderFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG", "onAdLoaded: loaded" );
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG", "onAdFailedToLoad: fail" );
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
