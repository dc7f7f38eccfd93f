/*
 * Shows every playlist as a two-column card grid over the live list in HomeActivity.playlistList,
 * with a text in its place when there are none. The adapter is never given a copy, so callers
 * change the list first and then call refreshPlaylists or removePlaylistAt to redraw. The theme
 * background and colour are applied when the view is created, and taps are wired through
 * HomeActivity.
 */
package htas.musicplayer.myphoto.fragments.AllPlaylistsFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.BackgroundUtils;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.adapters.card.PlaylistCardAdapter;
import htas.musicplayer.myphoto.imaging.DimenUtils;
import htas.musicplayer.myphoto.recycler.GridSpacingItemDecoration;

/**
 * Every playlist as a card. The adapter reads HomeActivity.playlistList's own list, so callers
 * change that list first and then tell this screen through refreshPlaylists or removePlaylistAt.
 */
public class AllPlaylistsFragment extends Fragment
{
    RecyclerView playlistsRecycler;
    PlaylistCardAdapter adapter;
    TextView emptyText;
    ImageView themeImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_all_playlists, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        themeImage = (ImageView) view.findViewById(R.id.img_settedtheme);
        BackgroundUtils.applyBackground(getActivity(), themeImage);
        view.findViewById(R.id.all_playlists_action_container).setBackgroundColor(HomeActivity.themeColor);
        emptyText = (TextView) view.findViewById(R.id.no_playlists_text);
        playlistsRecycler = (RecyclerView) view.findViewById(R.id.all_playlists_recycler);
        // The adapter holds the list object returned here. If playlistList were replaced by a new
        // object, this grid would stay on the old list.
        adapter = new PlaylistCardAdapter(HomeActivity.playlistList.getPlaylists(), getContext());
        playlistsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The grid has two columns with 10 dp gaps, converted to pixels for this screen's density.
        playlistsRecycler.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtils.dpToPx(10, getContext()), true));
        playlistsRecycler.setItemAnimator(new DefaultItemAnimator());
        playlistsRecycler.setAdapter(adapter);
        // A tap opens the playlist and a long press shows its menu, as on the home screen.
        ((HomeActivity) getActivity()).listenToPlaylists(playlistsRecycler);
        // This runs once now so that an empty list shows the text from the start.
        showEmptyState();
    }

    public void refreshPlaylists()
    {
        // Rebinds every card, which covers renames, additions and reordering.
        adapter.notifyDataSetChanged();
        showEmptyState();
    }

    /**
     * The playlist is already gone from HomeActivity.playlistList; only the cards follow.
     */
    public void removePlaylistAt(int position)
    {
        // Animates only the removed card, so position must be the index the playlist had before it
        // was removed.
        adapter.notifyItemRemoved(position);
        showEmptyState();
    }

    void showEmptyState()
    {
        // The check reads the live list, so it matches whatever the last change left.
        if (HomeActivity.playlistList.getPlaylists().size() == 0)
        {
            playlistsRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else
        {
            playlistsRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }
}
