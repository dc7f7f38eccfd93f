/*
 * Listens to the album screen's AdMob banner. Load and failure are only logged at error level
 * under the tag "TAG", and the error code is not used. The open, leave and close callbacks do
 * nothing.
 */
package htas.musicplayer.myphoto.fragments.ViewAlbumFragment;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AlbumAdListener extends AdListener {

    final ViewAlbumFragment fragment;


    AlbumAdListener(ViewAlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG", "onAdLoaded: loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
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
