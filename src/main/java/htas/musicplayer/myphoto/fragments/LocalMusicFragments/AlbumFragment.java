/*
 * Shows HomeActivity.albums as a two-column grid, or a no-albums text when that list is empty.
 * onAttach stores the host as AlbumCallback, onViewCreated requests the banners, applies the
 * background and builds the grid, and onResume scrolls back to the top. Row touches go to
 * AlbumItemTouchListener, and banner events go to AlbumAdListener and AlbumFacebookAdListener.
 * refreshAdapter lets other code redraw the grid after the shared album list changes.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.ActivityHelper;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;

public class AlbumFragment extends Fragment {
    public RecyclerView albumsRecycler;
    TextView emptyText;
    public AlbumAdapter albumAdapter;
    /**
     * Stays null if the host does not implement AlbumCallback, because the cast failure is only
     * printed.
     */
    public AlbumCallback callback;
    GridLayoutManager gridLayoutManager;
    ImageView themeImage;


    ActivityHelper themeManager;


    AdView adView;
    RelativeLayout adContainer;
    com.facebook.ads.AdView facebookAdView;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (AlbumCallback) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment.
     */
    public AlbumFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album, container, false);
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


        adView.setAdListener(new AlbumAdListener(this));

        themeManager = new ActivityHelper(getActivity());
        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(),themeImage);
        albumsRecycler = (RecyclerView) view.findViewById(R.id.albums_recycler);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_album_fragment);
        // The adapter wraps the shared HomeActivity.albums list, so refreshAdapter shows later
        // changes to that list.
        albumAdapter = new AlbumAdapter(HomeActivity.albums, getContext());
        // Two columns: 5 albums fill 3 rows, and the last row holds a single album.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        albumsRecycler.setLayoutManager(gridLayoutManager);
        albumsRecycler.setItemAnimator(new DefaultItemAnimator());
        albumsRecycler.setAdapter(albumAdapter);

        // The empty-state choice is made once per view creation; refreshAdapter does not revisit
        // it.
        if (HomeActivity.albums.size() == 0) {
            albumsRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            albumsRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }


        albumsRecycler.addOnItemTouchListener(new AlbumItemTouchListener(this, albumsRecycler));

    }

    private void loadFacebookAd()
    {
        if(isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            // Facebook banner 50 dp high, using the placement id from string resources.
            facebookAdView = new com.facebook.ads.AdView(this.getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);

            facebookAdView.setAdListener(new AlbumFacebookAdListener(this));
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

    @Override
    public void onResume() {
        super.onResume();
        // Returns the grid to its first item on every resume; gridLayoutManager exists only after
        // onViewCreated.
        gridLayoutManager.scrollToPositionWithOffset(0, 0);
    }


    public void refreshAdapter() {
        // Does nothing until onViewCreated has built the adapter.
        if (albumAdapter != null)
            albumAdapter.notifyDataSetChanged();
    }

}
