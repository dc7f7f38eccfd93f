/*
 * Callback for being told that the current track has changed.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

public interface TrackChangeCallback {
    void notifyTrackChanged();
}
