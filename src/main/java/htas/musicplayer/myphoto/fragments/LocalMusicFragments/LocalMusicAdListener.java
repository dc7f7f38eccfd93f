/*
 * Gives the songs tab's AdMob banner the shared TabAdListener logging.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * AdMob banner callbacks for the songs tab.
 */
class LocalMusicAdListener extends TabAdListener {

    LocalMusicAdListener(LocalMusicFragment fragment) {
    }
}
