package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner callbacks for the albums tab. Load success and failure are only logged,
 * and the other events are ignored.
 */
class AlbumAdListener extends AdListener {

    final AlbumFragment fragment;

    AlbumAdListener(AlbumFragment fragment) {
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
