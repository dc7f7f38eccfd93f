/*
 * Receives ad callbacks for the player screen; apart from the error case they are empty.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

/**
 * Listener for the ad library. Only onError() acts.
 */
class FacebookAdListener implements com.facebook.ads.AdListener {
    final PlayerFragment fragment;

    FacebookAdListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        // On a failed ad load the ad container is set visible; no other callback here changes its
        // visibility.
        this.fragment.adContainer.setVisibility(View.VISIBLE);
    }

    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
