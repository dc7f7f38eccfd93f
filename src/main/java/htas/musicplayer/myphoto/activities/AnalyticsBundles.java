/*
 * Puts an id, a name and a content type under FirebaseAnalytics' standard parameter keys, ready
 * for logEvent; null values are stored as they are.
 */
package htas.musicplayer.myphoto.activities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds the parameter bundle for a SELECT_CONTENT analytics event.
 */
public class AnalyticsBundles {

    public static Bundle createContentBundle(String id, String name, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        return bundle;
    }
}
