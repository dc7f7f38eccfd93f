package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Facebook banner callbacks; only onError reacts, by revealing the AdMob banner, and
 * every other callback is ignored.
 */
class FolderFacebookAdListener implements AdListener {
    final FolderContentFragment fragment;

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Show the AdMob banner when the Facebook banner fails
        fragment.adView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }


    @Override
    public void onLoggingImpression(Ad ad) {


    }

    FolderFacebookAdListener(FolderContentFragment folderContentFragment)
    {
        this.fragment=folderContentFragment;
    }




}
