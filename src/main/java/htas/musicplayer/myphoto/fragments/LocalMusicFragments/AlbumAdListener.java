/*
 * Gives the albums tab a TabAdListener; the constructor keeps nothing.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * AdMob banner callbacks for the albums tab.
 */
class AlbumAdListener extends TabAdListener {

    AlbumAdListener(AlbumFragment fragment) {
    }
}
