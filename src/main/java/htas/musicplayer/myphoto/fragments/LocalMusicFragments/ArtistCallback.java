/*
 * Callback through which the artists tab reports a tapped artist to its host.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * Implemented by the host activity; the position indexes HomeActivity.artists.
 */
public interface ArtistCallback
{
    /**
     * Receives the raw adapter position of the tapped row.
     */
    void onArtistSelected(int position);
}
