/*
 * Lists HomeActivity.artists vertically, or shows a no-artists text when that list is empty, and
 * logs one analytics content event each time the view is created. The lifecycle order is onAttach,
 * which stores the host as ArtistCallback, then onViewCreated, which sets up banners, analytics,
 * background and list, then onResume, which scrolls to the top. Row touches go to
 * ArtistItemTouchListener, and banner events go to ArtistAdListener and ArtistFacebookAdListener.
 * refreshAdapter redraws the list after the shared artist list changes.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.ActivityHelper;
import htas.musicplayer.myphoto.activities.AnalyticsBundles;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;

public class ArtistFragment extends Fragment {
    public RecyclerView artistsRecycler;
    public ArtistAdapter artistAdapter;
    TextView emptyText;
    LinearLayoutManager layoutManager;
    /**
     * Null if the host does not implement ArtistCallback; the cast failure is printed, not
     * rethrown.
     */
    public ArtistCallback callback;
    ImageView themeImage;

    /**
     * Assigned in onViewCreated before Firebase_Analytics runs, which depends on it.
     */
    private FirebaseAnalytics analytics;
    ActivityHelper themeManager;
    AdView adView;
    RelativeLayout adContainer;
    com.facebook.ads.AdView facebookAdView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (ArtistCallback) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty public constructor, which the framework uses when it recreates the fragment.
     */
    public ArtistFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adContainer = (RelativeLayout)view.findViewById(R.id.adViewContainer_Banner);
        adView = (AdView)view.findViewById(R.id.banner_adView); //getting banner_adView from view
        // The AdMob request is sent only when a connection exists.
        if(isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest); //loading adRequest into adView

        }
        // Shows adContainer with a Facebook banner when online, and hides it otherwise.
        loadFacebookAd();
        adView.setAdListener(new ArtistAdListener(this));

        themeManager = new ActivityHelper(getActivity());

        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Runs on every view creation, so each return to this screen logs another event.
        Firebase_Analytics();

        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(),themeImage);
        artistsRecycler = (RecyclerView) view.findViewById(R.id.artists_recycler);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_artist_fragment);
        // The adapter wraps the shared artist list; refreshAdapter shows later changes to it.
        artistAdapter = new ArtistAdapter(HomeActivity.artists);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        artistsRecycler.setLayoutManager(layoutManager);
        artistsRecycler.setItemAnimator(new DefaultItemAnimator());
        artistsRecycler.setAdapter(artistAdapter);

        // The empty-state choice is made once here; refreshAdapter does not revisit it.
        if (HomeActivity.artists.size() == 0) {
            artistsRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            artistsRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }


        artistsRecycler.addOnItemTouchListener(new ArtistItemTouchListener(this, artistsRecycler));

    }

    private void loadFacebookAd()
    {
        if(isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            // Facebook banner 50 dp high, using the placement id from string resources.
            facebookAdView = new com.facebook.ads.AdView(this.getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);

            facebookAdView.setAdListener(new ArtistFacebookAdListener(this));
            facebookAdView.loadAd();
        }else{

            adContainer.setVisibility(View.GONE);

        }

    }
    public boolean isNetworkAvailable() {
        // Requires the fragment to be attached, since the activity supplies the
        // ConnectivityManager.
        ConnectivityManager cm =(ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        boolean isConnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
        return isConnected;
    }

    private void Firebase_Analytics()
    {
       try{
            // Builds the SELECT_CONTENT event bundle from three fixed strings through
            // AnalyticsBundles.
            Bundle bundle = AnalyticsBundles.createContentBundle("2.3", "ARTIST_LIBRARY", "MUSIC_LIBRARY_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            // Collection is switched on only after the event has been logged.
            analytics.setAnalyticsCollectionEnabled(true);

        }catch (Exception e)
        {
            // Any failure in building or logging the event is printed, and view setup carries on.
            e.printStackTrace();
        }
}

    @Override
    public void onResume() {
        super.onResume();
        // Returns to the first row on every resume; layoutManager comes from onViewCreated.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }


    public void refreshAdapter() {
        // Does nothing until onViewCreated has built the adapter.
        if (artistAdapter != null)
            artistAdapter.notifyDataSetChanged();
    }

}
