package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.custombottomsheets.CustomLocalBottomSheetDialog;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Song;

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
        Song song = HomeActivity.allSongs.get(position);
        // Same insertion rules as the home screen's local list.
        if (HomeActivity.queue.getItems().size() == 0) {
            HomeActivity.queueIndex = 0;
            HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
        } else if (HomeActivity.queueIndex == HomeActivity.queue.getItems().size() - 1) {
            HomeActivity.queueIndex++;
            HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
        } else if (HomeActivity.bottomPlayerHidden) {
            HomeActivity.bottomPlayerHidden = false;
            HomeActivity.queueIndex = HomeActivity.queue.getItems().size();
            HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
        } else {
            HomeActivity.queue.getItems().add(++HomeActivity.queueIndex, new ListEntry(true, song, null));
        }
        HomeActivity.selectedSong = song;
        HomeActivity.isAdvertSelected = false;
        HomeActivity.isSongSelected = true;
        HomeActivity.playingFromPlaylist = false;
        HomeActivity.bottomPlayerHidden = false;

        fragment.callback.playLocalSong(position);
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView view, View childView, int position, long id) {
        CustomLocalBottomSheetDialog localSong = new CustomLocalBottomSheetDialog();
        localSong.setPosition(position);
        localSong.setSong(HomeActivity.allSongs.get(position));
        localSong.show(fragment.getActivity().getSupportFragmentManager(), "local_song_bottom_sheet");
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
