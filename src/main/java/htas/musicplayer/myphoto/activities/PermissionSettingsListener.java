/*
 * Sends the user from the permission prompt to this app's details page in the system settings,
 * where permissions can be granted by hand.
 */
package htas.musicplayer.myphoto.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The permission snackbar's SETTING action: opens the app's page in the system settings.
 */
class PermissionSettingsListener implements View.OnClickListener {
    final Activity activity;

    PermissionSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details screen picks which app to show from a package URI built from this activity's
        // package name.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
