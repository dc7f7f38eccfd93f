/*
 * Connects the shared Facebook banner handling to the songs tab's AdMob banner view.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

/**
 * Facebook banner callbacks for the songs tab; its AdMob banner shows when this one fails.
 */
class LocalMusicFacebookAdListener extends TabFacebookAdListener {

    /**
     * fragment.adView is read once here, so it must already be assigned when this listener is
     * built.
     */
    LocalMusicFacebookAdListener(LocalMusicFragment fragment) {
        super(fragment.adView);
    }
}
