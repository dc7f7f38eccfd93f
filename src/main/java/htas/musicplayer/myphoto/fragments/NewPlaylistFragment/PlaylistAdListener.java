/*
 * Logs AdMob banner load success and failure at error level under the tag "TAG"; the open, close
 * and leave-application events do nothing.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class PlaylistAdListener extends AdListener
{
    final NewPlaylistFragment fragment;

    PlaylistAdListener(NewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded()
    {
        Log.e("TAG", "onAdLoaded: loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // Only a fixed message is logged; the error code passed in is dropped.
        Log.e("TAG", "onAdFailedToLoad: fail");
    }

    @Override
    public void onAdOpened()
    {
    }

    @Override
    public void onAdClosed()
    {
    }

    @Override
    public void onAdLeftApplication()
    {
    }

}
