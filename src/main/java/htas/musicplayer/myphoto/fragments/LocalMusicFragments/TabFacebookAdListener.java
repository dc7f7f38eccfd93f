/*
 * Base for the tabs' Facebook banner listeners; each subclass supplies the AdMob view that onError
 * makes visible.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Facebook banner callbacks shared by the local music tabs. Only onError acts, and it makes the
 * tab's AdMob banner visible.
 */
class TabFacebookAdListener implements AdListener {

    /**
     * Fixed at construction, so if the tab later replaces its field this listener still holds the
     * old view.
     */
    final View adView;

    TabFacebookAdListener(View adView) {
        this.adView = adView;
    }

    /**
     * Success, click and impression events are received and ignored.
     */
    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * Visibility is only raised here; nothing in this class hides the view again.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        // Facebook banner failed, show the AdMob banner instead
        adView.setVisibility(View.VISIBLE);
    }
}
