package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.custombottomsheets.CustomGeneralBottomSheetDialog;
import htas.musicplayer.myphoto.models.QueueItem;
import htas.musicplayer.myphoto.models.Song;

/**
 * A tap plays the tapped folder song at once; a long press opens the general bottom sheet for it.
 */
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
            if (HomeActivity.playQueue.getItems().size() == 0) {
                HomeActivity.queueIndex = 0;
                HomeActivity.playQueue.getItems().add(new QueueItem(true, song, null));
            } else if (HomeActivity.queueIndex == HomeActivity.playQueue.getItems().size() - 1) {
                HomeActivity.queueIndex++;
                HomeActivity.playQueue.getItems().add(new QueueItem(true, song, null));
            } else if (HomeActivity.isPlaybackStopped) {
                HomeActivity.isPlaybackStopped = false;
                HomeActivity.queueIndex = HomeActivity.playQueue.getItems().size();
                HomeActivity.playQueue.getItems().add(new QueueItem(true, song, null));
            } else {
                // Otherwise the song goes right after the current entry: with 5 items and
                // queueIndex 2 it is inserted at 3, queueIndex becomes 3 and the later entries
                // shift up by one.
                HomeActivity.playQueue.getItems().add(++HomeActivity.queueIndex, new QueueItem(true, song, null));
            }

            // These flags are set after the queue change, so the host sees the new current entry
            // when playSongAt runs.
            HomeActivity.currentSong = song;
            HomeActivity.songChanged = true;
            HomeActivity.isExternalSource = false;
            HomeActivity.isPlaybackStopped = false;

            fragment.listener.playSongAt(position);

            return true;
        }

        @Override
        public boolean onItemLongClick(RecyclerView view, View itemView, int position, long id) {

            // A long press only builds a queue item for the dialog; the queue itself is left
            // unchanged here.
            QueueItem queueSong = new QueueItem(true, HomeActivity.currentFolder.getSongs().get(position), null);
            CustomGeneralBottomSheetDialog Dialog = new CustomGeneralBottomSheetDialog();
            Dialog.setPosition(position);
            Dialog.setQueueItem(queueSong);
            Dialog.setSource("Folder");
            Dialog.show(fragment.getActivity().getSupportFragmentManager(), "general_bottom_sheet_dialog");

            return true;
        }

        @Override
        public void onTouchEnabledChanged(boolean enabled) {

        }

    }
