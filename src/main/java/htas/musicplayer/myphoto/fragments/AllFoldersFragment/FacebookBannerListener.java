package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.view.View;

import com.facebook.ads.i;
import com.facebook.ads.j;

/**
 * Only the two-argument callback acts. The one-argument callbacks are left empty.
 */
class FacebookBannerListener implements j {
    final FolderFragment fragment;

     FacebookBannerListener(FolderFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void a(com.facebook.ads.b_2 ad, i errorAdError) {
        // Makes the AdMob banner visible when this Facebook callback fires.
        fragment.bannerAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void e(com.facebook.ads.b_2 ad) {

    }
}
