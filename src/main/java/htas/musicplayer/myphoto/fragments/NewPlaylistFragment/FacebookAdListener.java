/*
 * Receives events from the Facebook banner; only a load error has an effect, which is to make the
 * fragment's AdMob banner visible, while loads, impressions and clicks are ignored.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookAdListener implements AdListener
{
    final NewPlaylistFragment fragment;

    FacebookAdListener(NewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Nothing is needed on success, because loadBannerAd already made the container visible before
     * loading.
     */
    @Override
    public void onAdLoaded(Ad ad)
    {

    }

    @Override
    public void onError(Ad ad, AdError error)
    {
        fragment.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

}
