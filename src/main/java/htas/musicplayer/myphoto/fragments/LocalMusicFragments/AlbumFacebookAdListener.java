/*
 * Hands the albums tab's adView to TabFacebookAdListener, so the fragment must have adView set
 * first.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * Facebook banner callbacks for the albums tab; its AdMob banner shows when this one fails.
 */
class AlbumFacebookAdListener extends TabFacebookAdListener {

    AlbumFacebookAdListener(AlbumFragment fragment) {
        super(fragment.adView);
    }
}
