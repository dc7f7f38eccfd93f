/*
 * Toggles the current track's favourite state, and the icon, the isFavorite flag and the add or
 * remove call all follow the flag's old value.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.os.AsyncTask;
import android.view.View;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.FavoriteSaveTask;

class FavoriteButtonListener implements View.OnClickListener {
    final PlayerFragment fragment;

    FavoriteButtonListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (this.fragment.isFavorite) {
            this.fragment.favoriteButton.setImageResource(R.drawable.ic_borderfavorite_player);
            this.fragment.isFavorite = false;
            this.fragment.removeFavorite();
        } else {
            this.fragment.favoriteButton.setImageResource(R.drawable.ic_fillfavorite_player);
            this.fragment.isFavorite = true;
            this.fragment.addFavorite();
        }
        // Runs after either branch on every click, on the shared thread pool so the click handler
        // does not wait for it.
        new FavoriteSaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
