/*
 * Builds the settings screen. After the layout inflates, onViewCreated loads banner ads when a
 * network is up, logs an analytics event, finds the views, attaches click handlers and fills the
 * colour grid. onAttach must run first because it stores the host as HomeActivity, whose
 * bottomPlayerHidden and themeColor size the bottom spacer and tint the header. A swatch tap
 * reaches applyThemeColor, which saves the colour, pushes it to the activity and this fragment's
 * views, asks the ThemeChangeListener to refresh and darkens it for the status bar. onClick routes
 * the back button, the colour sheet toggles and the outbound links.
 */
package htas.musicplayer.myphoto.fragments.SettingsFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.ActivityHelper;
import htas.musicplayer.myphoto.activities.AnalyticsBundles;
import htas.musicplayer.myphoto.activities.AppConstants;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.activities.PreferenceHelper;
import htas.musicplayer.myphoto.colors.ColorPalette;
import htas.musicplayer.myphoto.imaging.DimenUtils;

public class SettingsFragment extends Fragment implements View.OnClickListener {


    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Host set in onAttach; its themeColor, themeHandler, themeBackgroundView and
     * bottomPlayerHidden are read or written by this fragment.
     */
    HomeActivity homeActivity;
    /**
     * Stays null when the context does not implement ThemeChangeListener, because the
     * ClassCastException below is only printed.
     */
    ThemeChangeListener themeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Precondition: the host must be a HomeActivity, or this cast throws ClassCastException
        // during attach.
        homeActivity = (HomeActivity) context;
        try {
            themeListener = (ThemeChangeListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    ImageView backButton;
    RelativeLayout settingsActionContainer;

    RelativeLayout themeCardLayout;
    ImageView themeColorImage;

    GridView colorGrid;
    LinearLayout colorPickerSheet;
    ImageView closeColorPickerButton;

    RelativeLayout privacyPolicyLayout, moreAppsLayout, rateUsLayout;

    Animation fadeInAnimation, fadeOutAnimation;

    ActivityHelper permissionHelper;

    ImageView settedThemeImage;
    /**
     * Spacer whose height onViewCreated sets to 0 when the bottom player is hidden and to
     * dpToPx(65) otherwise.
     */
    View bottomMarginLayout;

    /**
     * AdMob banner; SettingsFacebookAdListener makes it visible when the Facebook banner reports
     * an error.
     */
    AdView bannerAdView;
    /**
     * Holds the Facebook banner added by loadFacebookBanner; set to GONE when there is no network.
     */
    RelativeLayout adContainer;
    private FirebaseAnalytics analytics;
    com.facebook.ads.AdView facebookAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);


        adContainer = (RelativeLayout) view.findViewById(R.id.adViewContainer_Banner);

        bannerAdView = (AdView) view.findViewById(R.id.banner_adView);

        // The AdMob request is only made with a connection; without one the banner view is never
        // loaded.
        if (isNetworkAvailable()) {
            AdRequest request = new AdRequest.Builder().build();
            bannerAdView.loadAd(request);
        }
        // Uses adContainer, so it must come after the lookup above.
        loadFacebookBanner();

        // The listener is attached after loadAd is called; its callbacks only log.
        bannerAdView.setAdListener(new SettingsFragmentAdListener(SettingsFragment.this));

        permissionHelper = new ActivityHelper(getActivity());

        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Analytics failures are caught here so they do not stop the view setup that follows.
        try {

            Bundle mBundle = AnalyticsBundles.createContentBundle("11", "SETTINGS", "SETTINGS_ACTIVITY");

            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, mBundle);
            analytics.setAnalyticsCollectionEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }


        settedThemeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(), settedThemeImage);

        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadeout);

        colorGrid = (GridView) view.findViewById(R.id.gridview_cp);
        colorPickerSheet = (LinearLayout) view.findViewById(R.id.layout_bottomsheet_colorpicker);
        backButton = (ImageView) view.findViewById(R.id.settings_back_btn);
        closeColorPickerButton = (ImageView) view.findViewById(R.id.btn_close_cp);


        bottomMarginLayout = view.findViewById(R.id.bottom_margin_layout);

        themeCardLayout = (RelativeLayout) view.findViewById(R.id.theme_card);
        themeColorImage = (ImageView) view.findViewById(R.id.theme_color_img);

        settingsActionContainer = (RelativeLayout) view.findViewById(R.id.settings_action_container);

        privacyPolicyLayout = (RelativeLayout) view.findViewById(R.id.layout_privacypolicy_st);
        moreAppsLayout = (RelativeLayout) view.findViewById(R.id.layout_moreapps_st);
        rateUsLayout = (RelativeLayout) view.findViewById(R.id.layout_rateus_st);


        backButton.setOnClickListener(this);
        closeColorPickerButton.setOnClickListener(this);
        themeCardLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);

        // The adapter is only set when the palette has grid colours; with an empty list the grid
        // is left without an adapter.
        if (ColorPalette.getGridColors().size() != 0) {

            ColorGridAdapter colorGridAdapter = new ColorGridAdapter(SettingsFragment.this, getActivity(), ColorPalette.getGridColors());
            colorGrid.setAdapter(colorGridAdapter);


        }


        // The height is written into the existing LayoutParams before the first layout pass, so
        // the new value takes effect when the view is first measured.
        if (homeActivity.bottomPlayerHidden) {
            bottomMarginLayout.getLayoutParams().height = 0;
        } else {
            bottomMarginLayout.getLayoutParams().height = DimenUtils.dpToPx(65, getContext());
        }


        // The initial tint comes from the activity's current themeColor; applyThemeColor updates
        // both views when a new colour is picked.
        themeColorImage.setBackgroundColor(homeActivity.themeColor);
        settingsActionContainer.setBackgroundColor(homeActivity.themeColor);

    }

    /**
     * Adds a new Facebook banner to adContainer only when a network is up, otherwise hides the
     * container; each call adds one more AdView to it.
     */
    private void loadFacebookBanner() {
        if (isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            facebookAdView = new com.facebook.ads.AdView(getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);
            // The listener is attached before loadAd, so an error reported during loading still
            // reaches SettingsFacebookAdListener.
            facebookAdView.setAdListener(new SettingsFacebookAdListener(SettingsFragment.this));
            facebookAdView.loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true while the active network is connected or connecting, and false when there is no
     * active network; getActivity() is dereferenced, so the fragment must be attached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.settings_back_btn:
                getActivity().onBackPressed();
                colorPickerSheet.setVisibility(View.GONE);
                break;

            case R.id.theme_card:
                // Toggles the sheet: GONE becomes VISIBLE, and any other state, VISIBLE or
                // INVISIBLE, becomes GONE.
                if (colorPickerSheet.getVisibility() == View.GONE) {

                    colorPickerSheet.setVisibility(View.VISIBLE);

                } else {
                    colorPickerSheet.setVisibility(View.GONE);
                }
                break;

            case R.id.btn_close_cp:

                colorPickerSheet.setVisibility(View.GONE);

                break;

            case R.id.layout_privacypolicy_st:
                // Each outbound link opens only when permissionHelper.hasPermission() is true;
                // otherwise the tap does nothing.
                if (permissionHelper.hasPermission()) {
                    String url = getString(R.string.privacy_url);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;

            case R.id.layout_moreapps_st:
                if (permissionHelper.hasPermission()) {
                    // Any failure to start the viewer, including having no app to handle the link,
                    // is printed and ignored.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.DEVELOPER_URL)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.layout_rateus_st:
                if (permissionHelper.hasPermission()) {
                    try {
                        // Only ActivityNotFoundException is caught, so the browser fallback runs
                        // only when no app handles the market link; if that start also fails, the
                        // exception propagates.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=htas.musicplayer.myphoto")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // no Play Store app, open the store page in a browser
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=htas.musicplayer.myphoto")));
                    }
                }
                break;

        }

    }


    /**
     * Lowers red, green and blue by 25 each, clamped at 0, and returns an opaque colour because
     * Color.rgb ignores alpha; for example (63,81,181) becomes (38,56,156), and a red of 10
     * becomes 0.
     */
    public int darkenColor(int baseColor) {

        int darkenBy = 25;
        int red = Math.max(Color.red(baseColor) - darkenBy, 0);
        int green = Math.max(Color.green(baseColor) - darkenBy, 0);
        int blue = Math.max(Color.blue(baseColor) - darkenBy, 0);

        return Color.rgb(red, green, blue);

    }

    /**
     * Parsing comes first, so a malformed string throws before anything is saved or changed. A
     * failure in a later step is printed and skips the remaining steps, leaving the earlier ones
     * applied.
     */
    void applyThemeColor(String hexCode) {

        try {
            int color = Color.parseColor(hexCode);

            // Saved before any view changes, so the choice is stored even if a later step throws.
            PreferenceHelper.saveInt("pref_theme_color", color, getActivity());


            homeActivity.themeHandler.applyColor(color);
            homeActivity.themeColor = color;

            themeColorImage.setBackgroundColor(color);
            settingsActionContainer.setBackgroundColor(color);
            homeActivity.themeBackgroundView.setBackgroundColor(color);

            // Called after homeActivity.themeColor is updated, so the listener sees the new value.
            themeListener.refreshTheme();


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getContext() is the host activity stored in onAttach, so this cast holds while
                // the fragment is attached.
                Activity activity = (Activity) this.getContext();
                Window window = activity.getWindow();
                // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                // added, or setStatusBarColor has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(darkenColor(color));
            }

            colorPickerSheet.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
