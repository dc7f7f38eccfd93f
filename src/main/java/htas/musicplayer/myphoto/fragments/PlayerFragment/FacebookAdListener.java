package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

/**
 * Listener for the ad library. Only the two-argument a() acts.
 */
class FacebookAdListener implements com.facebook.ads.j {
    final PlayerFragment fragment;

    FacebookAdListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void a(com.facebook.ads.b_2 ad) {
    }

    /**
     * This callback makes adContainer visible.
     */
    public void a(com.facebook.ads.b_2 ad, com.facebook.ads.i error) {
        this.fragment.adContainer.setVisibility(View.VISIBLE);
    }

    public void b(com.facebook.ads.b_2 ad) {
    }

    public void e(com.facebook.ads.b_2 ad) {
    }
}
