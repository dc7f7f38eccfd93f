package htas.musicplayer.myphoto.activities;

import android.view.View;

/**
 * Only the two-argument a callback does anything.
 */
class FacebookAdListener implements com.facebook.ads.j {
    final HomeActivity activity;

    FacebookAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.ads.b_2 ad, com.facebook.ads.i adError) {
        // Reveals adFallbackView in the ad's place.
        activity.adFallbackView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(com.facebook.ads.b_2 ad) {
    }

    @Override
    public void b(com.facebook.ads.b_2 ad) {
    }

    @Override
    public void e(com.facebook.ads.b_2 ad) {
    }
}
