/*
 * Maps taps and long presses on the songs list to playback through the host and to the per-song
 * options sheet.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.custombottomsheets.CustomLocalBottomSheetDialog;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Click handling for the songs tab; position indexes HomeActivity.allSongs. A tap queues and
 * plays the song, and a long press opens its options sheet.
 */
class LocalMusicItemTouchListener extends RecyclerItemClickListener {

    final LocalMusicFragment fragment;

    LocalMusicItemTouchListener(LocalMusicFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView view, View childView, int position, long id) {
        // Same insertion rules as the home screen's local list.
        HomeActivity.isAdvertSelected = false;
        // Both static flags are reset before playEntry runs, so the host reads them as false for
        // this play.
        HomeActivity.playingFromPlaylist = false;
        // Each tap wraps the song in a new ListEntry with true and null, the same shape the
        // play-all button builds; position must be a valid allSongs index or get throws.
        fragment.callback.playEntry(new ListEntry(true, HomeActivity.allSongs.get(position), null));
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView view, View childView, int position, long id) {
        CustomLocalBottomSheetDialog dialog = new CustomLocalBottomSheetDialog();
        // The sheet is handed both the row index and the Song itself.
        dialog.setPosition(position);
        dialog.setSong(HomeActivity.allSongs.get(position));
        // getActivity() must be non-null, so the fragment has to be attached; the tag names the
        // sheet inside the activity's fragment manager.
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "local_song_bottom_sheet");
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
