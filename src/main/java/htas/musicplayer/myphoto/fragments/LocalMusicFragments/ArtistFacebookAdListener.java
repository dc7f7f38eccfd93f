/*
 * Connects the shared Facebook banner handling to the artists tab's AdMob banner view.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * Facebook banner callbacks for the artists tab; its AdMob banner shows when this one fails.
 */
class ArtistFacebookAdListener extends TabFacebookAdListener {

    /**
     * fragment.adView is read once here, so it must already be assigned when this listener is
     * built.
     */
    ArtistFacebookAdListener(ArtistFragment fragment) {
        super(fragment.adView);
    }
}
