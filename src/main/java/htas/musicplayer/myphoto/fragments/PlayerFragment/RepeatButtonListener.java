/*
 * Cycles the repeat mode on each tap, from off to repeat all, from repeat all to repeat one, and
 * from repeat one back to off, setting the button icon to match.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.view.View;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;

class RepeatButtonListener implements View.OnClickListener {
    final PlayerFragment fragment;

    RepeatButtonListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // repeatOne is checked first. This branch leaves repeatAll unchanged, and it is already
        // false when reached through this cycle.
        if (HomeActivity.repeatOne) {
            HomeActivity.repeatOne = false;
            this.fragment.repeatButton.setImageResource(R.drawable.ic_defultrepeat_player);
        } else if (HomeActivity.repeatAll) {
            HomeActivity.repeatAll = false;
            HomeActivity.repeatOne = true;
            this.fragment.repeatButton.setImageResource(R.drawable.ic_repeat1_player);
        } else {
            HomeActivity.repeatAll = true;
            this.fragment.repeatButton.setImageResource(R.drawable.ic_repeat_player);
        }
    }
}
