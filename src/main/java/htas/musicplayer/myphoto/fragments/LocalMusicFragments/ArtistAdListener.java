/*
 * Gives the artists tab a TabAdListener; the constructor keeps nothing.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * AdMob banner callbacks for the artists tab.
 */
class ArtistAdListener extends TabAdListener {

    ArtistAdListener(ArtistFragment fragment) {
    }
}
