/*
 * Shows a snackbar with white text over an activity's root content view, in short or long
 * duration; the two methods take the same steps and differ only in duration.
 */
package htas.musicplayer.myphoto.activities;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

public class SnackbarHelper {

    public static void showShortSnackbar(Activity context, String message) {
        try {
            // android.R.id.content is the activity's content root, so the snackbar attaches to
            // whatever layout the activity has set.
            Snackbar snackbar = Snackbar
                    .make(context.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
            View snackbarView = snackbar.getView();
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        } catch (Exception e) {
            // Any failure, such as a null activity or a missing text view, is printed and
            // swallowed, so no snackbar appears and the caller carries on.
            e.printStackTrace();
        }
    }

    public static void showLongSnackbar(Activity context, String message) {
        try {
            Snackbar snackbar = Snackbar
                    .make(context.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
