/*
 * Closes FlorenceThemeActivity by calling finish() on it whenever the view this listener is
 * attached to is clicked.
 */
package htas.musicplayer.myphoto.activities;

import android.view.View;

class FlorenceCloseListener implements View.OnClickListener {
    final FlorenceThemeActivity activity; FlorenceCloseListener(FlorenceThemeActivity activity){this.activity=activity;}

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
