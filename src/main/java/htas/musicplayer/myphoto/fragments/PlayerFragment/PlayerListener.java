/*
 * Callbacks from the player to its host: track changes through TrackChangeCallback, preparation
 * and completion, navigation, modes and playlist adds. PlayerFragment casts its context to this in
 * onAttach.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Playback requests from the player's controls, implemented by its host.
 */
public interface PlayerListener extends TrackChangeCallback {
    void onPrepared();

    void onCompletion();

    void onNext();

    void onPrevious();

    void onSkip();

    void onPreviousTrack();

    void restartSong();

    void onShuffleOn();

    void onShuffleOff();

    void onFullScreenToggled();

    void openSettings();

    void addToPlaylist(ListEntry entry);
}
