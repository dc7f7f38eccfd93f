/*
 * Fetches a list of promoted apps from a remote ad service with Volley and hands it to a
 * completion listener. The constructor reads the network country code, takes the base URL from the
 * native LoadMakSekure library and resets the shared static trendingItems list. It makes the
 * activity the listener if the activity implements OnCompleteListener, and starts loading when a
 * connection is available. loadAds sends a download_app request once, on the first run recorded in
 * SharedPreferences, and then posts display_ads. The success listener passes the response to
 * parseAdsJson, which appends items to trendingItems and notifies the listener.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.volley.Request;

import htas.musicplayer.myphoto.MitUtils.LoadMakSekure;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsManager {
    Activity activity;
    private String baseUrl = "";
    String fallbackUrl = "";
    String countryCode;
    private String trackingUrl = "";
    private LoadMakSekure sekure;
    /**
     * Static, so TrendingAppActivity reads it directly; each new AdsManager replaces it with a
     * fresh empty list.
     */
    public static ArrayList<AdItem> trendingItems;
    public OnCompleteListener listener;
    String response;
    private static String PREF_KEY_INSTALLED = "install_pref";


    public AdsManager(Activity activity) {
        this.activity = activity;
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // ISO country code of the current mobile network; DisplayAdsRequest posts it as the
        // country parameter.
        countryCode=telephonyManager.getNetworkCountryIso();
        Log.e("TAG","Country Code: "+countryCode);
        sekure=new LoadMakSekure(this.activity);
        // Endpoint paths are appended to this string with no separator added.
        this.baseUrl = sekure.MitAdsService();
        trendingItems = new ArrayList<>();
        setListener(listener);


        // An activity that implements OnCompleteListener receives the completion callback.
        if (this.activity instanceof OnCompleteListener) {
            this.listener = (OnCompleteListener) this.activity;
        }

        // Without a connection the constructor sends no request; loadAds can be called later to
        // fetch.
        if(ConnectivityReceiver.isConnected()) {

            loadAds();
        }
    }




    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void loadAds() {

        // checkAndMarkInstalled returns the flag's old value and sets it, so only the first call
        // on a fresh install sees false.
        if (!checkAndMarkInstalled()) {

            //device is first time installed, SO trigger install tracker
            fetchDownloadApp();
        }

        //get display_ads api
        fetchDisplayAds();
    }

    /**
     * Reads the install flag from app-private preferences named after the package. If the flag is
     * unset, it writes true with apply(), which updates memory at once, so the next call returns
     * true even before the write reaches disk.
     */
    private boolean checkAndMarkInstalled() {

        SharedPreferences pref_install = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean alreadyInstalled = pref_install.getBoolean(PREF_KEY_INSTALLED, false);

        if (!alreadyInstalled) {

            pref_install.edit().putBoolean(PREF_KEY_INSTALLED, true).apply();
        }

        return alreadyInstalled;
    }

    /**
     * Called once for each matching place in parseAdsJson, after that place's ads have been
     * appended.
     */
    private void notifyListener() {
        if (trendingItems != null) {
            listener.onComplete();
        }
    }



    private void fetchDisplayAds() {


        try {

            String api = baseUrl + AdsParams.DISPLAY_ADS_PATH.trim();
            DisplayAdsRequest stringRequest = new DisplayAdsRequest(this,
                    Request.Method.POST,
                    api,
                    new DisplayAdsSuccessListener(this),
                    new DisplayAdsErrorListener(this));

            // Queued on the app-wide Volley queue; Volley delivers the response to
            // DisplayAdsSuccessListener on the main thread.
            AppController.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Expects {"places":[{"id":..., "ads":[{"name","package_name","icon"}, ...]}]}. For example,
     * one place with id "7" and two ads appends two items and triggers one onComplete call; places
     * with other ids are skipped.
     */
    void parseAdsJson(String response) {

        try {

            JSONObject root = new JSONObject(response);
            JSONArray places = root.getJSONArray("places");

            for (int i = 0; i < places.length(); i++) {
                JSONObject object = places.getJSONObject(i);
                String id = object.getString("id");

                if(id.equalsIgnoreCase("7")){

                    JSONArray ads = object.getJSONArray("ads");
                    for (int j = 0; j < ads.length(); j++) {


                        String name = "";
                        String packageName = "";
                        String iconUrl = "";

                        JSONObject ad = ads.getJSONObject(j);

                        // getString throws when a key is missing, which jumps to the catch and
                        // ends parsing; items added before that stay in the list.
                        name = ad.getString("name");
                        packageName = ad.getString("package_name");
                        iconUrl = ad.getString("icon");

                        AdItem adItem = new AdItem();
                        adItem.setName(name);
                        adItem.setPackageName(packageName);
                        adItem.setIconUrl(iconUrl);

                        // Items are appended, not replaced, so parsing a second response in the
                        // same AdsManager adds to the existing entries.
                        trendingItems.add(adItem);
                    }

                    // Called inside the loop, once per place whose id matches, not once after all
                    // places are read.
                    notifyListener();
                }


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the download_app endpoint through PackageNameRequest; it shares the Volley queue
     * with display_ads, so the two requests can run in parallel.
     */
    private void fetchDownloadApp() {

        try {

            String api = baseUrl + "download_app";
            PackageNameRequest request=new PackageNameRequest(this,Request.Method.POST,api,new ResponseLogListener(this),new NoOpErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
