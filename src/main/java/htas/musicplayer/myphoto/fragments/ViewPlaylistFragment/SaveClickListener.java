/*
 * On save, replaces the shared queue's contents with the current playlist's entries in their
 * order. It then rewinds the shared queue position to the start and asks the fragment to save the
 * playlist.
 */
package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.view.View;

import htas.musicplayer.myphoto.activities.HomeActivity;

class SaveClickListener implements View.OnClickListener
{
    final ViewPlaylistFragment fragment;

    SaveClickListener(ViewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view)
    {
        int entryCount = HomeActivity.currentPlaylist.getEntries().size();
        
        HomeActivity.queue.getItems().clear();
        
        // Refill the queue with every entry of the playlist
        for (int i = 0; i < entryCount; i++)
        {
            HomeActivity.queue.addItem(HomeActivity.currentPlaylist.getEntries().get(i));
        }
        
        // Index 0 points at the first of the refilled entries.
        HomeActivity.queueIndex = 0;

        fragment.playlistActions.savePlaylist();
    }
}
