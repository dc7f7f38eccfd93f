/*
 * Two static helpers that build and start implicit intents. openApp tries the market scheme and
 * falls back to the web store address, and shareApp sends this app's own store link through a
 * chooser.
 */
package htas.musicplayer.myphoto.MitUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import htas.musicplayer.myphoto.R;

/**
 * Store-page and share intents for the trending apps screen.
 */
public class ShareHelper {

    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the store page of the given package, in the store app when one is installed, else in
     * a browser.
     */
    public static void openApp(Context context, String packageName) {
        try {
            // With no app for market links, startActivity throws ActivityNotFoundException, which
            // is caught to try the web address; if that also has no handler, the exception reaches
            // the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName)));
        }
    }

    /**
     * Shares this app's store link as plain text through the system chooser.
     */
    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The link is built from the running package name, so it always names this app.
        share.putExtra(Intent.EXTRA_TEXT, STORE_URL + context.getPackageName());
        context.startActivity(Intent.createChooser(share, context.getString(R.string.app_name)));
    }
}
