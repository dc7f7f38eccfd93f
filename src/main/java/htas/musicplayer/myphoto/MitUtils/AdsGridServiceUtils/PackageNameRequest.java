/*
 * A Volley string request that sends the host activity's package name as a form field named
 * AdsParams.PARAM_PACKAGE_NAME. Volley builds a POST or PUT body from getParams, and
 * getBodyContentType labels that body as AdsParams.CONTENT_TYPE_FORM. The response and any error
 * go to the listeners given to the constructor.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PackageNameRequest extends StringRequest
{
    final AdsManager adsManager;

    @Override
    protected Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();
        // adsManager.activity is read only when Volley builds the body, so it must be set before
        // the request is queued.
        params.put(AdsParams.PARAM_PACKAGE_NAME, adsManager.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType()
    {
        return AdsParams.CONTENT_TYPE_FORM;
    }

    PackageNameRequest(AdsManager adsManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.adsManager = adsManager;
    }
}
