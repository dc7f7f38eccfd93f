/*
 * A theme screen that shows a grid of theme images from ThemeImageAdapter, a preview of the
 * current background, a back button and two banner ads. onCreate first sets up the Facebook banner
 * and then requests the AdMob banner; each ad is requested only when isNetworkAvailable reports a
 * connection. Next it finds the views, attaches the grid adapter, paints the preview through
 * BackgroundUtils and colours the toolbar. The static HomeActivity.themeColor is read for the
 * toolbar colour.
 */
package htas.musicplayer.myphoto.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import htas.musicplayer.myphoto.R;

public class FlorenceThemeActivity extends AppCompatActivity{

    ImageView themePreview,backButton;
    GridView gridView;
    int screenWidth,screenHeight;
    SharedPreferences preferences;
    int currentPage;
    private static int bannerWidth,bannerHeight;
    AdView bannerAd;
    RelativeLayout toolbar;
    com.facebook.ads.AdView facebookBannerAd;

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);


        setupFacebookBanner();

        bannerAd = (AdView) findViewById(R.id.banner_adView);
        // The ad is requested only when online, but its listener is attached either way.
        if(isNetworkAvailable()) {
            AdRequest ar = new AdRequest.Builder().build();
            bannerAd.loadAd(ar);
        }

        bannerAd.setAdListener(new FlorenceAdListener(FlorenceThemeActivity.this));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        currentPage = 0;
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        themePreview = (ImageView) findViewById(R.id.img_settedtheme);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);

        backButton = (ImageView) findViewById(R.id.img_back);
        gridView = (GridView) findViewById(R.id.gridview);
        // This activity is passed twice, once as the Context and once as the owning activity.
        gridView.setAdapter(new ThemeImageAdapter(this, this));

        // Needs themePreview, so it runs after the view lookups above.
        BackgroundUtils.applyBackground(FlorenceThemeActivity.this, themePreview);
        backButton.setOnClickListener(new FlorenceCloseListener(FlorenceThemeActivity.this));
        // The colour is read once at creation, so a later change to HomeActivity.themeColor shows
        // only when this screen is recreated.
        toolbar.setBackgroundColor(HomeActivity.themeColor);

    }

    /**
     * When online, makes the container visible, adds a 50dp-high Facebook banner to it, attaches
     * the listener and loads the ad. When offline, hides the container and creates no ad view, so
     * facebookBannerAd stays null.
     */
    private void setupFacebookBanner() {
        RelativeLayout facebookBanner = (RelativeLayout) findViewById(R.id.adViewContainer_Banner);
        if(isNetworkAvailable()) {
            facebookBanner.setVisibility(View.VISIBLE);

            facebookBannerAd = new com.facebook.ads.AdView(this,
                    getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            // Add ad view to your activity layout
            facebookBanner.addView(facebookBannerAd);

            // Request an ad
            facebookBannerAd.setAdListener(new FlorenceNativeAdListener(FlorenceThemeActivity.this));
            facebookBannerAd.loadAd();
        }
        else {
            // GONE rather than INVISIBLE, so the empty container takes no layout space.
            facebookBanner.setVisibility(View.GONE);
        }


    }

    private void openHome() {
        Intent gotoHome = new Intent(FlorenceThemeActivity.this, HomeActivity.class);
        gotoHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gotoHome.putExtra("music_key",0);
        overridePendingTransition(0, 0);
        startActivity(gotoHome);
        finish();
    }
}
