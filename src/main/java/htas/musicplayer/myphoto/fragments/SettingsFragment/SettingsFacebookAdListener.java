/*
 * Reacts to the settings screen's Facebook banner through the fragment it holds. The load, click
 * and impression callbacks do nothing, so the AdMob banner view is made visible only through
 * onError.
 */
package htas.musicplayer.myphoto.fragments.SettingsFragment;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class SettingsFacebookAdListener implements AdListener {


    final SettingsFragment fragment;

    SettingsFacebookAdListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Facebook banner failed, show the AdMob banner instead
        fragment.bannerAdView.setVisibility(View.VISIBLE);
    }
}
