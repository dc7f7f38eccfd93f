package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Facebook banner callbacks for the artists tab. Only onError acts, and it makes the AdMob
 * banner visible.
 */
class ArtistFacebookAdListener implements AdListener {

    final ArtistFragment fragment;

    ArtistFacebookAdListener(ArtistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Ad ad) {
    }

    @Override
    public void b(Ad ad) {
    }

    @Override
    public void e(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Facebook banner failed, show the AdMob banner instead
        fragment.adView.setVisibility(View.VISIBLE);
    }
}
