/*
 * Gives tests outside this package a way to reset PlayerFragment's prepared flag.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

/**
 * Reaches PlayerFragment's package-private state from tests in other packages.
 */
public class PlayerTestAccess {

    /** The progress timers do nothing until a song is prepared again. */
    public static void clearPrepared() {
        PlayerFragment.isPrepared = false;
    }
}
