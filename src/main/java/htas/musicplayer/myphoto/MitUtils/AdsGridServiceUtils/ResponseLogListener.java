package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;

/**
 * Stores the server response on the ads manager and logs it.
 */
class ResponseLogListener implements Response.Listener<String> {
    final AdsManager adsManager;

    ResponseLogListener(AdsManager adsManager)
    {
        this.adsManager = adsManager;
    }

    /**
     * Overwrites adsManager.response with each string received; the log line reads it back after
     * that write.
     */
    @Override
    public void onResponse(String response)
    {
        adsManager.response = response;
        Log.e("TAG", "Response :" + adsManager.response);

    }
}
