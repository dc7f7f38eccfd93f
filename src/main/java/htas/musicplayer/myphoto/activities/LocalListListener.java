package htas.musicplayer.myphoto.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.custombottomsheets.CustomLocalBottomSheetDialog;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Song;

/**
 * Click handling for the local songs list; position indexes HomeActivity.allSongs.
 */
class LocalListListener extends RecyclerItemClickListener {
    final HomeSetupTask owner; LocalListListener(HomeSetupTask owner, RecyclerView rv){super(rv);this.owner=owner;}

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean state) {

        }

        @Override
        public boolean onItemClick(RecyclerView rv, View view, int position, long id) {
            Song song = HomeActivity.allSongs.get(position);
            // Same insertion rules as the recents list: an empty queue starts at 0, and a last
            // current item is appended to. Otherwise the song goes to the end when
            // bottomPlayerHidden is set, or right after the current item. There is no duplicate
            // check, so a song already queued is added again.
            if (HomeActivity.queue.getItems().size() == 0) {
                HomeActivity.queueIndex = 0;
                HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
            } else {
                if (HomeActivity.queueIndex == HomeActivity.queue.getItems().size() - 1) {
                    HomeActivity.queueIndex = HomeActivity.queueIndex + 1;
                    HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
                } else {
                    if (HomeActivity.bottomPlayerHidden) {
                        HomeActivity.bottomPlayerHidden = false;
                        HomeActivity.queueIndex = HomeActivity.queue.getItems().size();
                        HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
                    } else {
                        HomeActivity.queue.getItems().add(++HomeActivity.queueIndex, new ListEntry(true, song, null));
                    }
                }
            }
            HomeActivity.selectedSong = song;
            HomeActivity.isAdvertSelected = false;
            HomeActivity.isSongSelected = true;
            HomeActivity.playingFromPlaylist = false;

            // Cleared so the flag never outlives one selection.
            HomeActivity.bottomPlayerHidden = false;

            owner.holder.home.playLocalSong(position);
            return true;
        }

        @Override
        public boolean onItemLongClick(RecyclerView rv, View view, int position, long id) {
            CustomLocalBottomSheetDialog dialog = new CustomLocalBottomSheetDialog();
            dialog.setPosition(position);
            dialog.setSong(HomeActivity.allSongs.get(position));
            dialog.show(owner.holder.home.getSupportFragmentManager(), "local_song_bottom_sheet");
            return true;
        }
    }
