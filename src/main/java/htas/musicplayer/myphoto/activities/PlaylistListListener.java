/*
 * Click handling for the home playlists row: a tap opens the playlist screen, and a long press
 * opens a popup menu whose actions PlaylistMenuListener carries out.
 */
package htas.musicplayer.myphoto.activities;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.models.Playlist;

class PlaylistListListener extends RecyclerItemClickListener {
    final HomeSetupTask owner; PlaylistListListener(HomeSetupTask owner, RecyclerView rv){super(rv);this.owner=owner;}

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean state) {

        }

        @Override
        public boolean onItemClick(RecyclerView rv, View view, int position, long id) {
            // currentPlaylist and currentPlaylistIndex are both set before showFragment, so both
            // refer to the tapped card.
            HomeActivity.currentPlaylist = HomeActivity.playlistList.getPlaylists().get(position);
            HomeActivity.currentPlaylistIndex = position;
            owner.holder.home.showFragment("playlist");
            return true;
        }

        @Override
        public boolean onItemLongClick(RecyclerView rv, View view, int position, long id) {
            // The popup is anchored to the pressed card, and its listener keeps the position for
            // whichever action is chosen.
            PopupMenu popup = new PopupMenu(owner.holder.home.context, view);
            popup.getMenuInflater().inflate(R.menu.playlist_popup, popup.getMenu());
            popup.setOnMenuItemClickListener(new PlaylistMenuListener(this, position));
            popup.show();
            return true;
        }
    }
