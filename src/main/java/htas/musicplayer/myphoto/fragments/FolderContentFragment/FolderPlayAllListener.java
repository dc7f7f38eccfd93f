/*
 * Click handler for the folder screen's play-all button. It forwards the tap to the host through
 * FolderContentListener.onPlayAll and adds no logic of its own.
 */
package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.view.View;

class FolderPlayAllListener implements View.OnClickListener {
        final FolderContentFragment fragment;

        FolderPlayAllListener(FolderContentFragment folderContentFragment)
        {
            this.fragment=folderContentFragment;
        }

        @Override
        public void onClick(View view) {
            fragment.listener.onPlayAll();
        }
    }
