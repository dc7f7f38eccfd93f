/*
 * Lists every song in HomeActivity.allSongs vertically with a play-all button; when the list is
 * empty it shows a no-songs text and hides the button. onAttach keeps the host as callback, as
 * context and as HomeActivity. onViewCreated requests the banners, logs an analytics event,
 * applies the background and builds the list, and onResume scrolls to the top and animates the
 * button after a delay. Taps go to LocalMusicItemTouchListener and LocalMusicPlayAllListener, and
 * other code can redraw the list, find a song's row by path, or hide and show the button.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import htas.musicplayer.myphoto.models.Song;

/**
 * Vertical list of HomeActivity.allSongs with a play-all button and an empty-state text.
 */
public class LocalMusicFragment extends Fragment {

    RecyclerView songsRecycler;
    LocalSongAdapter songAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Null when the host does not implement LocalMusicCallback, since that cast failure is only
     * printed.
     */
    LocalMusicCallback callback;
    Context context;

    ImageView themeImage;
    HomeActivity homeActivity;

    private FirebaseAnalytics analytics;
    ActivityHelper themeManager;
    AdView adView;
    RelativeLayout adContainer;
    com.facebook.ads.AdView facebookAdView;

    TextView emptyText;
    FloatingActionButton playAllFab;

    /**
     * Empty public constructor, which the framework uses when it recreates the fragment.
     */
    public LocalMusicFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (LocalMusicCallback) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        this.context = context;
        // This cast sits outside the try block, so a host that is not a HomeActivity makes
        // onAttach throw ClassCastException.
        homeActivity = (HomeActivity) context;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_music, container, false);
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

        adView.setAdListener(new LocalMusicAdListener(this));

        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(), themeImage);
        themeManager = new ActivityHelper(getActivity());

        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Logs one SELECT_CONTENT event per view creation; analytics must already be assigned, as
        // it is just above.
        Firebase_Analytics();

        playAllFab = (FloatingActionButton) view.findViewById(R.id.play_all_fab_local);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_song_fragment);
        songsRecycler = (RecyclerView) view.findViewById(R.id.localMusicList);

        // With no songs there is nothing to play, so the button is made INVISIBLE and keeps its
        // space in the layout.
        if (HomeActivity.allSongs.size() == 0) {
            playAllFab.setVisibility(View.INVISIBLE);
        }

        playAllFab.setOnClickListener(new LocalMusicPlayAllListener(this));

        // The adapter holds the shared allSongs list, so refreshAdapter shows changes to it, but
        // the empty-state check below does not run again.
        songAdapter = new LocalSongAdapter(HomeActivity.allSongs, getContext());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        songsRecycler.setLayoutManager(layoutManager);
        songsRecycler.setItemAnimator(new DefaultItemAnimator());
        songsRecycler.setAdapter(songAdapter);

        if (HomeActivity.allSongs.size() == 0) {
            songsRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            songsRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        // Row taps and long taps are handled by LocalMusicItemTouchListener.
        songsRecycler.addOnItemTouchListener(new LocalMusicItemTouchListener(this, songsRecycler));

        Button start = new Button(getContext());
        start.setBackgroundColor(HomeActivity.themeColor);
        start.setTextColor(Color.WHITE);

    }

    private void loadFacebookAd()
    {
        if(isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            // Facebook banner 50 dp high, using the placement id from string resources.
            facebookAdView = new com.facebook.ads.AdView(this.getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);

            facebookAdView.setAdListener(new LocalMusicFacebookAdListener(this));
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
            // Three fixed strings go into the event bundle. Collection is enabled only after the
            // log call returns, and any exception is printed.
            Bundle bundle = AnalyticsBundles.createContentBundle("2.1", "SONGS_LIBRARY", "MUSIC_LIBRARY_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            analytics.setAnalyticsCollectionEnabled(true);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolls to the top, then LocalMusicFabAnimator animates the play-all button after 500
        // ms.
        layoutManager.scrollToPositionWithOffset(0, 0);
        new Handler().postDelayed(new LocalMusicFabAnimator(this), 500);

    }



    /**
     * Linear search by file path, not by object identity. It returns the first index whose path
     * equals the song's, for example 2 when the third song matches, or -1 when none does. Paths of
     * entries in allSongs must be non-null, because equals is called on them.
     */
    public int indexOfSong(Song song) {
        for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
            if (HomeActivity.allSongs.get(i).getPath().equals(song.getPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both button toggles do nothing before onViewCreated has found the button; INVISIBLE keeps
     * the button's layout space.
     */
    public void hideFab() {
        if (playAllFab != null)
            playAllFab.setVisibility(View.INVISIBLE);
    }

    public void showFab() {
        if (playAllFab != null)
            playAllFab.setVisibility(View.VISIBLE);
    }

    public void refreshAdapter() {
        // Does nothing until onViewCreated has built the adapter.
        if (songAdapter != null)
            songAdapter.notifyDataSetChanged();
    }

}
