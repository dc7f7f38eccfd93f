/*
 * Ad callbacks for the playlist screen's Facebook banner; the fragment passes itself in so onError
 * can reach its adContainer.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Of these callbacks, only onError acts: it shows the ad container.
 */
class PlaylistFacebookAdListener implements AdListener
{
    /**
     * Read only in onError; adContainer is already set, since loadBannerAd fills it before
     * attaching this listener.
     */
    final ViewPlaylistFragment fragment;

    PlaylistFacebookAdListener(ViewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }


    @Override
    public void onError(Ad ad, AdError error)
    {
        fragment.adContainer.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAdLoaded(Ad ad)
    {

    }


    @Override
    public void onAdClicked(Ad ad)
    {

    }
}
