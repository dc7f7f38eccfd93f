/*
 * Success callback for display_ads; it passes the raw response string to AdsManager.parseAdsJson.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DisplayAdsSuccessListener implements Response.Listener<String> {
    final AdsManager adsManager;

    DisplayAdsSuccessListener(AdsManager manager) {
        adsManager=manager;
    }

    @Override
    public void onResponse(String response) {
        adsManager.parseAdsJson(response);
    }
}
