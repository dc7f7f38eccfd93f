/*
 * Volley string POST to the display_ads endpoint; it sends the app's package name and the network
 * country as a form-encoded body.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DisplayAdsRequest extends StringRequest {
    final AdsManager adsManager;

    DisplayAdsRequest(AdsManager manager,int method, String api, Response.Listener<String> stringSuccessListener, Response.ErrorListener errorListener) {
        super(method,api,stringSuccessListener,errorListener);
        adsManager=manager;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdsParams.PARAM_PACKAGE_NAME, adsManager.activity.getPackageName());
        params.put(AdsParams.PARAM_COUNTRY, adsManager.countryCode);
        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdsParams.CONTENT_TYPE_FORM;
    }
}
