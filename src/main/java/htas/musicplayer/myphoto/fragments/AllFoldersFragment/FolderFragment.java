/*
 * Shows the artist groups from HomeActivity.artistList as a folder list with a themed header, a
 * back button and two banner ads. onAttach prepares an ImageLoader and casts the host context to
 * FolderSelectionListener. onViewCreated then finds the views, requests ads only while a network
 * is connected, logs an analytics event, sizes a bottom spacer and wires the adapter and the tap
 * listener. State comes from static HomeActivity fields (themeColor, bottomPlayerHidden,
 * artistList), and the package-level fields here are read back by the listener classes. Each
 * onResume scrolls the list back to the top.
 */
package htas.musicplayer.myphoto.fragments.AllFoldersFragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.ActivityHelper;
import htas.musicplayer.myphoto.activities.AnalyticsBundles;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.imaging.DimenUtils;

public class FolderFragment extends Fragment {
    RecyclerView recyclerView;
    FolderAdapter adapter;
    ImageView backButton,themeImage;
    RelativeLayout actionContainer;
    TextView titleText,emptyText;
    View bottomMargin;
    ImageLoader imageLoader;
    LinearLayoutManager layoutManager;
    /**
     * Stays null when the host context is not a FolderSelectionListener, because onAttach catches
     * the cast failure.
     */
    FolderSelectionListener listener;
    ActivityHelper activityHelper;
    com.facebook.ads.AdView facebookBanner;
    RelativeLayout adContainer;
    /**
     * Also read by FacebookBannerListener, which makes it visible when the Facebook banner errors.
     */
    AdView bannerAdView;
    private FirebaseAnalytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            imageLoader = new ImageLoader(context);
            imageLoader.category = "folder";
            // A failed cast is only printed, so attaching still completes.
            listener = (FolderSelectionListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adContainer = (RelativeLayout) view.findViewById(R.id.adViewContainer_Banner);
        bannerAdView = (AdView) view.findViewById(R.id.banner_adView);
        // The Google banner is requested only while connected. The view stays in the layout either
        // way.
        if(isNetworkAvailable()) {
            AdRequest request = new AdRequest.Builder().build();
            bannerAdView.loadAd(request);
        }
       // Must run after adContainer and bannerAdView are found, since the banner setup and its
       // error listener use them.
       setupFacebookBanner();
        bannerAdView.setAdListener(new BannerAdListener(this));

        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(), themeImage);

        activityHelper = new ActivityHelper(getActivity());
        backButton = (ImageView) view.findViewById(R.id.all_folder_back_btn);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_folder_fragment);
        actionContainer = (RelativeLayout) view.findViewById(R.id.all_folder_action_container);
        titleText = (TextView) view.findViewById(R.id.all_folder_fragment_title);
        bottomMargin = view.findViewById(R.id.bottom_margin_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.all_folders_recycler);
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        try {
            // A failure while building or logging the event is printed and does not stop the rest
            // of the view setup.
            Bundle bundle = AnalyticsBundles.createContentBundle("3","FOLDERS","FOLDERS_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            analytics.setAnalyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new BackButtonListener(this));
        // When the bottom player is hidden the spacer collapses to 0; otherwise it reserves 65dp.
        if(HomeActivity.bottomPlayerHidden){
            bottomMargin.getLayoutParams().height = 0;
        }else {
            bottomMargin.getLayoutParams().height = DimenUtils.dpToPx(65, getContext());
        }
        // The adapter and the empty check below both read HomeActivity.artistList.
        adapter = new FolderAdapter(HomeActivity.artistList.getArtists(), getContext());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // With zero artists, the list is hidden and the empty message is shown in its place.
        if(HomeActivity.artistList.getArtists().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        // Added after the adapter is set, so a tapped position maps to a bound row.
        recyclerView.addOnItemTouchListener(new FolderClickListener(this, recyclerView));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume drops the previous scroll position and returns to the first row at offset
        // 0.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Without a network the container is hidden and no Facebook banner is created, so
     * facebookBanner is left unassigned. With a network, the banner is added to the container and
     * loaded at 50dp height.
     */
    private void setupFacebookBanner() {
        if(isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            facebookBanner = new com.facebook.ads.AdView(getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookBanner);
            facebookBanner.setAdListener(new FacebookBannerListener(this));
            facebookBanner.loadAd();
        }else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. It returns
     * false when there is no active network. Needs an attached activity.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
