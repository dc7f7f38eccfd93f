package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Only the two-argument callback acts. The one-argument callbacks are left empty.
 */
class FacebookBannerListener implements AdListener {
    final FolderFragment fragment;

     FacebookBannerListener(FolderFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError errorAdError) {
        // Makes the AdMob banner visible when this Facebook callback fires.
        fragment.bannerAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(com.facebook.ads.Ad ad) {

    }

    @Override
    public void e(com.facebook.ads.Ad ad) {

    }
}
