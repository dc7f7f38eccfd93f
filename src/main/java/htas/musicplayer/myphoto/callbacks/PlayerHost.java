/*
 * Lets code that holds a host reach its PlayerFragment through one getter.
 */
package htas.musicplayer.myphoto.callbacks;

import htas.musicplayer.myphoto.fragments.PlayerFragment.PlayerFragment;

public interface PlayerHost {
    PlayerFragment getPlayerFragment();

}
