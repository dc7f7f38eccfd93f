/*
 * Builds the album screen: ad banners, a themed header with the album name and song count,
 * play-all and shuffle buttons, and a list of the album's songs. Everything reads
 * homeActivity.selectedAlbum, which must be set before the view is created. Clicks go to small
 * listener classes built with this fragment, and the host is also held as AlbumActions. The
 * header's entrance animation is posted on each resume.
 */
package htas.musicplayer.myphoto.fragments.ViewAlbumFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.LocalSongAdapter;

/**
 * Shows the songs of HomeActivity.selectedAlbum, which an artist's songs fill as well, with play
 * all and shuffle in the header.
 */
public class ViewAlbumFragment extends Fragment {

    HomeActivity homeActivity;
    /**
     * The same host object as homeActivity, seen through the AlbumActions interface.
     */
    AlbumActions actions;

    View headerView;
    ImageView backButton, themeImage;
    TextView titleText, tracksText;
    View playAllButton, shuffleButton;
    RecyclerView recyclerView;
    LocalSongAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * AdMob banner from the layout; the Facebook banner goes into adContainer.
     */
    AdView bannerAdView;
    RelativeLayout adContainer;
    com.facebook.ads.AdView facebookAdView;

    public ViewAlbumFragment() {

    }

    /**
     * The host must be a HomeActivity implementing AlbumActions.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) context;
        actions = (AlbumActions) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_album, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adContainer = (RelativeLayout) view.findViewById(R.id.adViewContainer_Banner);
        bannerAdView = (AdView) view.findViewById(R.id.banner_adView);
        if (ConnectivityReceiver.isConnected()) {
            // A request is built and sent only when connected; otherwise the banner is left
            // unloaded.
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
        }
        loadFacebookAd();
        // The listener is attached after loadAd and after the Facebook banner has started loading.
        bannerAdView.setAdListener(new AlbumAdListener(this));

        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        // The chosen background goes onto the header image before the other views are bound.
        BackgroundUtils.applyBackground(getActivity(), themeImage);

        headerView = view.findViewById(R.id.view_album_header);
        backButton = (ImageView) view.findViewById(R.id.view_album_back_btn);
        titleText = (TextView) view.findViewById(R.id.view_album_title);
        tracksText = (TextView) view.findViewById(R.id.view_album_tracks_text);
        playAllButton = view.findViewById(R.id.view_album_play_all);
        shuffleButton = view.findViewById(R.id.view_album_shuffle);
        recyclerView = (RecyclerView) view.findViewById(R.id.view_album_recycler);

        // The header colour is read at view creation, so a theme change shows only when the view
        // is rebuilt.
        headerView.setBackgroundColor(HomeActivity.themeColor);
        // A null selectedAlbum throws here, so the host must pick an album before this view is
        // created.
        titleText.setText(homeActivity.selectedAlbum.getName());
        int count = homeActivity.selectedAlbum.getSongs().size();
        // Pluralises on count: 1 gives "1 Song", while 0 and 2 give "0 Songs" and "2 Songs".
        tracksText.setText(count + (count > 1 ? " Songs" : " Song"));

        backButton.setOnClickListener(new AlbumBackClickListener(this));
        playAllButton.setOnClickListener(new AlbumAddAllClickListener(this));
        shuffleButton.setOnClickListener(new AlbumPlayShuffleClickListener(this));

        // The adapter is given the album's song list itself, so row positions are indexes into
        // getSongs().
        adapter = new LocalSongAdapter(homeActivity.selectedAlbum.getSongs(), getContext());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // A vertical, non-reversed list, so row 0 is at the top.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Row taps go through AlbumItemClickListener, built with this fragment and this list.
        recyclerView.addOnItemTouchListener(new AlbumItemClickListener(this, recyclerView));
    }

    /**
     * The header starts scaled down in the layout and grows in 500 ms after every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Handler() binds to the calling thread's looper, here the main thread, so the animator
        // runs on the UI thread; a pause within 500 ms does not cancel the post.
        new Handler().postDelayed(new AlbumEntranceAnimator(this), 500);
    }

    /**
     * Without a network the Facebook container is hidden and no banner is created.
     */
    private void loadFacebookAd() {
        // The connectivity check is repeated here, so the container's visibility follows the
        // network state at view creation.
        if (ConnectivityReceiver.isConnected()) {
            adContainer.setVisibility(View.VISIBLE);
            facebookAdView = new com.facebook.ads.AdView(getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);
            // AlbumBannerAdListener handles this banner's result.
            facebookAdView.setAdListener(new AlbumBannerAdListener(this));
            facebookAdView.loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

}
