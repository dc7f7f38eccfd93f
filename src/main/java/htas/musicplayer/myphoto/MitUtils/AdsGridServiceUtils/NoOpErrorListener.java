/*
 * A Volley error listener whose callback has an empty body. A failed request therefore triggers
 * nothing further and leaves no log.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/*
**   Ignores request errors.
* */
class NoOpErrorListener implements Response.ErrorListener {
    final AdsManager adsManager;

    NoOpErrorListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
