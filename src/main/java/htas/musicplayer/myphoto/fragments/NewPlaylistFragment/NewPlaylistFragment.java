/*
 * Shows all songs as a checkable list for building a new playlist, with a search filter on file
 * paths, a selected-song counter, a save button and two banner ads. onAttach copies
 * HomeActivity.allSongs into displayedSongs and builds the adapter on that list. onViewCreated
 * then wires up the views and the helper listener classes. Each listener edits displayedSongs,
 * selectedCount or the shared HomeActivity.selectedSongs and then notifies the adapter. Saving and
 * clearing are passed to the host activity through PlaylistCallback.
 */
package htas.musicplayer.myphoto.fragments.NewPlaylistFragment;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.ActivityHelper;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.imaging.DimenUtils;
import htas.musicplayer.myphoto.models.Song;

import java.util.ArrayList;
import java.util.List;

public class NewPlaylistFragment extends Fragment
{
    LinearLayoutManager layoutManager;
    PlaylistAdapter adapter;

    RecyclerView recyclerView;
    AdView adView;
    com.facebook.ads.AdView facebookAdView;
    /**
     * This is the list the adapter displays; the listeners clear and refill it in place, so the
     * adapter keeps working on the same instance.
     */
    List<Song> displayedSongs;
    EditText searchField;
    ImageView clearSearchButton;
    TextView clearSelectionText, selectedCountText;
    RelativeLayout actionContainer;
    ImageView backButton;
    FloatingActionButton saveFab;
    View bottomMargin;
    ImageView themeImage;
    ActivityHelper helper;
    RelativeLayout adContainer;
    /**
     * Set in onAttach from the host context; it stays null if the host does not implement
     * PlaylistCallback.
     */
    public PlaylistCallback callback;

    /**
     * Counts the songs toggled on in this screen; SongSelectionListener raises and lowers it, and
     * it feeds the "N selected" label.
     */
    int selectedCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_add_to_playlist, container, false);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // If the host is not a PlaylistCallback, the exception only prints a stack trace and
            // attaching goes on.
            callback = (PlaylistCallback) context;
        } catch (ClassCastException e)
        {
            e.printStackTrace();
        }

        // Built here so the adapter exists before onViewCreated attaches it to the recycler view
        // and calls notifyDataSetChanged.
        displayedSongs = new ArrayList<>();
        for (int a = 0; a < HomeActivity.allSongs.size(); a++)
            displayedSongs.add(HomeActivity.allSongs.get(a));

        adapter = new PlaylistAdapter(displayedSongs, getContext());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        helper = new ActivityHelper(getActivity());
        adContainer = (RelativeLayout) view.findViewById(R.id.adViewContainer_Banner);
        //ADMOB BANNER AD..
        adView = (AdView) view.findViewById(R.id.banner_adView);

        // The AdMob request is only sent while a network is active; loadBannerAd makes the same
        // check before loading the Facebook banner.
        if (isNetworkAvailable())
        {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        loadBannerAd();

        adView.setAdListener(new PlaylistAdListener(this));
        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(),themeImage);
        recyclerView = (RecyclerView) view.findViewById(R.id.add_to_playlist_recycler);
        clearSelectionText = (TextView) view.findViewById(R.id.clear_selected_songs_text);
        selectedCountText = (TextView) view.findViewById(R.id.number_selected_songs);
        searchField = (EditText) view.findViewById(R.id.add_to_playlist_search);
        clearSearchButton = (ImageView) view.findViewById(R.id.clear_search_btn);
        bottomMargin = view.findViewById(R.id.bottom_margin_layout);
        actionContainer = (RelativeLayout) view.findViewById(R.id.add_to_playlist_action_container);
        backButton = (ImageView) view.findViewById(R.id.add_to_playlist_back_btn);

        backButton.setOnClickListener(new BackClickListener(this));
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        saveFab = (FloatingActionButton) view.findViewById(R.id.save_playlist_fab);
        saveFab.setOnClickListener(new SaveClickListener(this));

        if (!HomeActivity.bottomPlayerHidden)
        {
            // Reserves 65 dp, converted to pixels for this screen, below the list while
            // HomeActivity reports the bottom player as shown, and no space when it is hidden.
            bottomMargin.getLayoutParams().height = DimenUtils.dpToPx(65, getContext());
        } else
        {
            bottomMargin.getLayoutParams().height = 0;
        }

        // Each new view starts with no selection: the shared set is emptied and the counter set to
        // zero, so the rows rebind unchecked.
        selectedCount = 0;
        HomeActivity.selectedSongs.clear();
        adapter.notifyDataSetChanged();

        clearSearchButton.setOnClickListener(new ClearSearchClickListener(this));
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        clearSelectionText.setOnClickListener(new ClearSelectionClickListener(this));
        // The list is vertical and not reversed, so position 0 is at the top, where onResume
        // scrolls back to.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SongSelectionListener(this, recyclerView));
    }


    /**
     * With a network, shows the ad container and adds a new 50 dp high Facebook banner to it;
     * without one, the container is set to GONE so it takes no space.
     */
    private void loadBannerAd()
    {
        if (isNetworkAvailable())
        {
            adContainer.setVisibility(View.VISIBLE);
            facebookAdView = new com.facebook.ads.AdView(getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);
            facebookAdView.setAdListener(new FacebookAdListener(this));
            facebookAdView.loadAd();
        } else
        {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network the info is null and the result is false.
     */
    public boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Each resume returns the list to its first row; the save button animation is posted 500
        // ms later on a Handler bound to the current thread's looper.
        layoutManager.scrollToPositionWithOffset(0, 0);
        new Handler().postDelayed(new FabAnimationRunnable(this), 500);
    }

    /**
     * Hides the soft keyboard for whichever view has focus in the activity, and does nothing when
     * no view has focus.
     */
    public void hideKeyboard()
    {
        View view = getActivity().getCurrentFocus();
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
