/*
 * Fills a header from the current playlist and lists its entries in a RecyclerView whose adapter
 * shares the playlist's entry list. An ItemTouchHelper turns drags and swipes into changes to that
 * list. Buttons and row holders call back through playlistActions to play the list, shuffle it
 * into the queue, remove an entry or save. Play and shuffle both rebuild the static
 * HomeActivity.queue, set queueIndex to 0 and ask HomeActivity to play. Saving refreshes the
 * activity's playlist lists and starts a PlaylistSyncTask.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.activities.PlaylistSyncTask;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.recycler.SwipeDragCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows HomeActivity.currentPlaylist. Its entries are the playlist's own list, so a move or a
 * removal changes the playlist, which is then saved.
 */
public class ViewPlaylistFragment extends Fragment implements PlaylistActions
{
    RecyclerView playlistView;
    LinearLayoutManager layoutManager;
    PlaylistEntryAdapter adapter;
    RelativeLayout adContainer;
    com.facebook.ads.AdView facebookAdView;
    ImageView themeImage;
    TextView titleText, backButton, playAllButton, shuffleButton, saveButton;
    PlaylistActions playlistActions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_view_playlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Set first, before any listener or row exists, because the adapter, holders and click
        // listeners all reach the actions through this field.
        playlistActions = this;
        adContainer = (RelativeLayout) view.findViewById(R.id.adViewContainer_Banner);
        // Runs after adContainer is found, because loadBannerAd shows, hides and fills it.
        loadBannerAd();

        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(), themeImage);
        view.findViewById(R.id.view_playlist_action_container).setBackgroundColor(HomeActivity.themeColor);
        titleText = (TextView) view.findViewById(R.id.view_playlist_title);
        // HomeActivity.currentPlaylist must already be set when this screen opens; it is read here
        // with no null check.
        titleText.setText(HomeActivity.currentPlaylist.getName());
        backButton = (TextView) view.findViewById(R.id.view_playlist_back_btn);
        playAllButton = (TextView) view.findViewById(R.id.view_playlist_play_all);
        shuffleButton = (TextView) view.findViewById(R.id.view_playlist_shuffle);
        saveButton = (TextView) view.findViewById(R.id.view_playlist_save);
        backButton.setOnClickListener(new BackClickListener(this));
        playAllButton.setOnClickListener(new PlayAllClickListener(this));
        shuffleButton.setOnClickListener(new ShuffleClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));

        playlistView = (RecyclerView) view.findViewById(R.id.view_playlist_recycler);
        // The adapter gets the playlist's own entry list, so its swaps and removeItem's removals
        // act on one list and savePlaylist saves what the rows show.
        adapter = new PlaylistEntryAdapter(this, HomeActivity.currentPlaylist.getEntries());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        playlistView.setLayoutManager(layoutManager);
        playlistView.setItemAnimator(new DefaultItemAnimator());
        playlistView.setAdapter(adapter);
        playlistView.addOnItemTouchListener(new PlaylistTouchListener(this, playlistView));
        // SwipeDragCallback is given the adapter, whose onItemMove and onItemDismiss receive the
        // gestures.
        new ItemTouchHelper(new SwipeDragCallback(adapter)).attachToRecyclerView(playlistView);
    }

    /**
     * Like the other screens, the Facebook banner container shows only when online.
     */
    private void loadBannerAd()
    {
        if (ConnectivityReceiver.isConnected())
        {
            adContainer.setVisibility(View.VISIBLE);
            // A new AdView is built and added each time the view is created.
            facebookAdView = new com.facebook.ads.AdView(getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);
            facebookAdView.setAdListener(new PlaylistFacebookAdListener(this));
            facebookAdView.loadAd();
        } else
        {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The list starts at zero size in the layout and grows in once the screen is shown.
        new Handler().postDelayed(new ScaleInRunnable(this), 300);
    }

    /**
     * Plays the playlist from its first entry, as the playlist menu's Play does.
     */
    @Override
    public void playAll()
    {
        // Clearing first makes the queue exactly the playlist, in order; an empty playlist leaves
        // it empty.
        HomeActivity.queue.getItems().clear();
        for (ListEntry entry : HomeActivity.currentPlaylist.getEntries())
        {
            HomeActivity.queue.addItem(entry);
        }
        HomeActivity.queueIndex = 0;
        ((HomeActivity) getActivity()).playQueue();
    }

    /**
     * Plays the playlist's entries in a random order; the playlist itself keeps its order.
     */
    @Override
    public void shuffle()
    {
        // A copy is shuffled so the playlist's own list, which the adapter shows, keeps its order.
        List<ListEntry> shuffled = new ArrayList<>(HomeActivity.currentPlaylist.getEntries());
        Collections.shuffle(shuffled);
        HomeActivity.queue.getItems().clear();
        for (ListEntry entry : shuffled)
        {
            HomeActivity.queue.addItem(entry);
        }
        HomeActivity.queueIndex = 0;
        ((HomeActivity) getActivity()).playQueue();
    }

    @Override
    public void removeItem(int position)
    {
        // remove(int) removes by index and throws IndexOutOfBoundsException outside the list. It
        // must come before notifyItemRemoved so the adapter's count already excludes the entry.
        HomeActivity.currentPlaylist.getEntries().remove(position);
        adapter.notifyItemRemoved(position);
        savePlaylist();
    }

    /**
     * Saves every playlist and refreshes the lists that show their song counts.
     */
    @Override
    public void savePlaylist()
    {
        ((HomeActivity) getActivity()).refreshPlaylistLists();
        // THREAD_POOL_EXECUTOR lets the sync run beside other AsyncTasks instead of queueing on
        // the default serial executor; the lists are refreshed first on the calling thread.
        new PlaylistSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
