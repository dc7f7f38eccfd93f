package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import com.android.volley.aa;
import com.android.volley.ag;

/*
**   Ignores request errors.
* */
class NoOpErrorListener implements aa {
    final AdsManager adsManager;

    NoOpErrorListener(AdsManager adsmanager) {
        adsManager = adsmanager;
    }

    /**
     * Records nothing, so a failed request leaves adsManager unchanged through this listener.
     */
    @Override
    public void a(ag volleyerror) {
    }
}
