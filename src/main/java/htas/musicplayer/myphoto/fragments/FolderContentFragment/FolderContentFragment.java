/*
 * Shows the songs of HomeActivity.currentFolder: a title, a song count, a backdrop picked by the
 * first song's artist, and a vertical list of HomeActivity.folderSongs. Taps are handed to small
 * listener classes in this package, which reach back into this fragment's fields, mostly to call
 * the host's FolderContentListener. The lifecycle order matters: onAttach creates the loader and
 * listener, onViewCreated uses the loader and creates the layout manager, and onResume uses that
 * layout manager. AdMob and Facebook banners are requested only while a network is up.
 */
package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.ActivityHelper;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.loader.ImageLoader;
import htas.musicplayer.myphoto.fragments.LocalMusicFragments.LocalSongAdapter;
import htas.musicplayer.myphoto.models.Song;
import htas.musicplayer.myphoto.imaging.DimenUtils;

public class FolderContentFragment extends Fragment {

    TextView titleText;

    TextView tracksText;

    ImageView backButton;

    ImageView addToQueueIcon;

    FloatingActionButton playAllFab;

    ImageView backdrop;

    RecyclerView recyclerView;

    LocalSongAdapter adapter;

    LinearLayoutManager layoutManager;

    ImageLoader artworkLoader;

    /**
     * Host activity cast in onAttach. If the host does not implement FolderContentListener, the
     * cast failure is printed and this stays null; every click listener in this package calls
     * through it.
     */
    FolderContentListener listener;

    View bottomMarginLayout;

    ActivityHelper themeManager;
    ImageView themeImage;

    AdView adView;
    RelativeLayout adContainer;
    com.facebook.ads.AdView facebookAdView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here because it needs a Context; onViewCreated later uses it for the backdrop.
        artworkLoader = new ImageLoader(context);
        try {
            listener = (FolderContentListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns to the first row on every resume. layoutManager exists only once onViewCreated
        // has run.
        layoutManager.scrollToPositionWithOffset(0, 0);
        // After a 500 ms delay, FolderFabAnimator grows the play-all button to full size.
        new Handler().postDelayed(new FolderFabAnimator(this),500);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folder_content, container, false);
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
        // Either adds a Facebook banner to adContainer or hides that container. On a Facebook
        // error, FolderFacebookAdListener makes the AdMob banner visible.
        loadFacebookAd();

        adView.setAdListener(new FolderContentAdListener(this));
        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(),themeImage); //setting background
        themeManager = new ActivityHelper(getActivity());

        bottomMarginLayout = view.findViewById(R.id.bottom_margin_layout);
        playAllFab = (FloatingActionButton) view.findViewById(R.id.folder_play_all_fab);
        titleText = (TextView) view.findViewById(R.id.folder_title);
        backButton = (ImageView) view.findViewById(R.id.folder_content_back_btn);
        addToQueueIcon = (ImageView) view.findViewById(R.id.add_folder_to_queue_icon);
        backdrop = (ImageView) view.findViewById(R.id.folder_backdrop);
        recyclerView = (RecyclerView) view.findViewById(R.id.folder_content_recycler);
        tracksText = (TextView) view.findViewById(R.id.folder_tracks_text);

        // currentFolder must be set before this view is created; its name becomes the title.
        titleText.setText(HomeActivity.currentFolder.getName());

        // Leaves room for the bottom player only while it is shown: 0 px when hidden, otherwise 65
        // dp converted to pixels by DimenUtils.
        if (HomeActivity.bottomPlayerHidden) {
            bottomMarginLayout.getLayoutParams().height = 0;
        } else {
            bottomMarginLayout.getLayoutParams().height = DimenUtils.dpToPx(65, getContext());
        }

        // The plural is used only above one song: 3 songs give "3 Songs", 1 gives "1 Song", and an
        // empty folder gives "0 Song".
        String tracksString = "";
        if (HomeActivity.currentFolder.getSongs().size() > 1) {
            tracksString = "Songs";
        } else {
            tracksString = "Song";
        }

        tracksText.setText(HomeActivity.currentFolder.getSongs().size() + " " + tracksString);

        backButton.setOnClickListener(new FolderBackClickListener(this));


        addToQueueIcon.setOnClickListener(new FolderAddToQueueListener(this));

        // Requires folderSongs to hold at least one song. The first song's artist string is what
        // ImageLoader receives.
        Song firstSong = HomeActivity.folderSongs.get(0);
        artworkLoader.displayImage(firstSong.getArtist(), backdrop);
        // The list shows folderSongs, while the count and FolderItemTouchListener read
        // currentFolder's songs, so both lists must share the same order.
        adapter = new LocalSongAdapter(HomeActivity.folderSongs, getContext());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Single taps queue and play a song; long taps open the song's bottom-sheet menu.
        recyclerView.addOnItemTouchListener(new FolderItemTouchListener(this, recyclerView));
        playAllFab.setOnClickListener(new FolderPlayAllListener(this));
    }

    private void loadFacebookAd()
    {
        // When offline, no Facebook view is created and the container is GONE.
        if(isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            // A Facebook banner 50 dp high, using the placement id from string resources, is
            // created and added on each view creation.
            facebookAdView = new com.facebook.ads.AdView(this.getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);

            facebookAdView.setAdListener(new FolderFacebookAdListener(this));
            facebookAdView.loadAd();
        }else{

            adContainer.setVisibility(View.GONE);

        }

    }
    /**
     * Requires the fragment to be attached, since getActivity() supplies the ConnectivityManager.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =(ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        boolean isConnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
        return isConnected;
    }

}
