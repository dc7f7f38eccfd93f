/*
 * Handles taps on folder rows. A tap edits the shared queue held in HomeActivity and then asks the
 * host to play; a long tap opens a bottom-sheet menu for that song. The row position is used as an
 * index into currentFolder's songs.
 */
package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.custombottomsheets.CustomGeneralBottomSheetDialog;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Song;

class FolderItemTouchListener extends RecyclerItemClickListener {
        final FolderContentFragment fragment;

        FolderItemTouchListener(FolderContentFragment folderContentFragment, RecyclerView recyclerView) {
            super(recyclerView);
            this.fragment=folderContentFragment;
        }

        @Override
        public boolean onItemClick(RecyclerView view, View itemView, int position, long id) {
            Song song = HomeActivity.currentFolder.getSongs().get(position);

            // Put the song into the play queue and make it the current entry
            if (HomeActivity.queue.getItems().size() == 0) {
                // Empty queue: the song becomes the only entry, at index 0.
                HomeActivity.queueIndex = 0;
                HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
            } else if (HomeActivity.queueIndex == HomeActivity.queue.getItems().size() - 1) {
                // Current entry is the last one: the song is appended and the index advances, so
                // size 3 with index 2 becomes size 4 with index 3.
                HomeActivity.queueIndex++;
                HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
            } else if (HomeActivity.bottomPlayerHidden) {
                // Bottom player was hidden: the song is appended and the index points at it, so
                // size 5 with index 1 gives index 5, and earlier entries keep their places.
                HomeActivity.bottomPlayerHidden = false;
                HomeActivity.queueIndex = HomeActivity.queue.getItems().size();
                HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
            } else {
                // Otherwise the song is inserted right after the current entry. With index 1 in a
                // queue of 5, the song lands at 2, the old entries 2 to 4 shift to 3 to 5, and the
                // index becomes 2.
                HomeActivity.queue.getItems().add(++HomeActivity.queueIndex, new ListEntry(true, song, null));
            }

            HomeActivity.selectedSong = song;
            HomeActivity.isSongSelected = true;
            HomeActivity.isAdvertSelected = false;
            HomeActivity.bottomPlayerHidden = false;

            // The host receives the folder position, not the queue index.
            fragment.listener.playSongAt(position);

            return true;
        }

        @Override
        public boolean onItemLongClick(RecyclerView view, View itemView, int position, long id) {

            // The menu gets a fresh entry for the song, plus its folder position and the source
            // label "Folder". The queue itself is left unchanged here.
            ListEntry queueSong = new ListEntry(true, HomeActivity.currentFolder.getSongs().get(position), null);
            CustomGeneralBottomSheetDialog dialog = new CustomGeneralBottomSheetDialog();
            dialog.setPosition(position);
            dialog.setEntry(queueSong);
            dialog.setSource("Folder");
            dialog.show(fragment.getActivity().getSupportFragmentManager(), "general_bottom_sheet_dialog");

            return true;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }
