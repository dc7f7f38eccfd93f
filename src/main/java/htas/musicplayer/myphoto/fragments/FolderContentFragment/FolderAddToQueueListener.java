/*
 * Click handler for the folder screen's add-to-queue icon. It forwards the tap to the host through
 * FolderContentListener.onAddToQueue, using the fragment it was built with.
 */
package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.view.View;

class FolderAddToQueueListener implements View.OnClickListener {

        final FolderContentFragment fragment;

        FolderAddToQueueListener(FolderContentFragment folderContentFragment)
        {
            this.fragment=folderContentFragment;
        }


        @Override
        public void onClick(View view) {
            fragment.listener.onAddToQueue();
        }
    }
