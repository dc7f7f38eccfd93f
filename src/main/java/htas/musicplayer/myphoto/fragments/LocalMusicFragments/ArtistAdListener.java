package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner callbacks for the artists tab. Load success and failure are only logged,
 * and the other events are ignored.
 */
class ArtistAdListener extends AdListener {

    final ArtistFragment fragment;

    ArtistAdListener(ArtistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG", "onAdLoaded: loaded");
    }

    @Override
    public void onAdFailedToLoad(int i) {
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
