/*
 * Says whether the device has a usable network by asking the system ConnectivityManager on each
 * call; nothing is cached and no broadcast is registered here.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the trending apps screen, read on demand through the application context.
 */
public class ConnectivityReceiver {

    /**
     * True when there is an active network that is connected or connecting. Needs the
     * application to have been created, since it goes through AppController.getInstance().
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no network getActiveNetworkInfo gives null, which counts as not connected; a
        // network that is still connecting counts as connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
