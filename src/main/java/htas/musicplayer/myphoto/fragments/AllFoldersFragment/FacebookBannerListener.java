/*
 * Watches the Facebook banner that FolderFragment.setupFacebookBanner creates and falls back to
 * the fragment's Google AdView when that banner reports an error.
 */
package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Only onError acts. The other callbacks are left empty.
 */
class FacebookBannerListener implements AdListener {
    final FolderFragment fragment;

     FacebookBannerListener(FolderFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError error) {
        // bannerAdView is assigned in onViewCreated before setupFacebookBanner attaches this
        // listener, so it is set by the time an error arrives.
        fragment.bannerAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }
}
