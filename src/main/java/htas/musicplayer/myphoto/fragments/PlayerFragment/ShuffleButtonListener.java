/*
 * Toggles shuffle: it flips the shared flag, swaps the icon and tells the host. It then realigns
 * the cover flow to queueIndex, refreshes the song list and schedules a transparency refresh 400
 * ms later.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.os.Handler;
import android.view.View;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;

class ShuffleButtonListener implements View.OnClickListener {
    final PlayerFragment fragment;

    ShuffleButtonListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (HomeActivity.shuffleOn) {
            HomeActivity.shuffleOn = false;
            this.fragment.shuffleButton.setImageResource(R.drawable.ic_defultshuffle_player);
            this.fragment.playerListener.onShuffleOff();
        } else {
            HomeActivity.shuffleOn = true;
            this.fragment.shuffleButton.setImageResource(R.drawable.ic_shuffle_player);
            this.fragment.playerListener.onShuffleOn();
        }
        // Scroll and current position are both reset to queueIndex after the toggle.
        this.fragment.coverFlow.scrollTo(HomeActivity.queueIndex);
        this.fragment.coverFlow.setCurrentPosition(HomeActivity.queueIndex);
        this.fragment.songAdapter.refresh();
        // The Handler is bound to the looper of the thread running onClick, which is the main
        // thread for a click, so the delayed task runs there after the refresh.
        new Handler().postDelayed(new ShuffleDelayedTask(this), 400);
    }
}
