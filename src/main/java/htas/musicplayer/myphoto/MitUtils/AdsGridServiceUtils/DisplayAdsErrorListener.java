/*
 * Error callback for the display_ads request; it only logs the Volley error message, so the
 * completion listener is not notified on failure.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DisplayAdsErrorListener implements Response.ErrorListener {
    final AdsManager adsManager;

    DisplayAdsErrorListener(AdsManager manager) {
        adsManager=manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error Grid Ads","==>"+error.getMessage());
    }
}
