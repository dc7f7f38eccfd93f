/*
 * An abstract base activity that asks for the app's runtime permissions and reports the outcome
 * through two abstract callbacks. requestAppPermissions passes five permissions to
 * requestPermissionsIfNeeded. That method drops any already granted; it calls onPermissionsGranted
 * at once if none remain and otherwise asks the system for the rest. The system's answer arrives
 * in onRequestPermissionsResult, which calls onPermissionsGranted only when every result is
 * granted. Otherwise it shows a snackbar with a SETTING action and calls onPermissionsDenied.
 * Subclasses implement both callbacks and choose when to start the request.
 */
package htas.musicplayer.myphoto.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that requests the app's runtime permissions.
 */
public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    /**
     * The code used for the app's batch request; it comes back as requestCode in both callbacks.
     */
    public static final int PERMISSION_REQUEST_CODE = 100;


    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
        // result is granted. For example, {0, -1, 0} sums to -1 and takes the denied branch.
        int check = 0;
        for (int grantResult : grantResults) {
            check += grantResult;
        }

        // An empty result array, as when the request is cancelled, also sums to 0; the length
        // check sends it to the denied branch.
        if ((grantResults.length > 0) && (check == PackageManager.PERMISSION_GRANTED)) {
            onPermissionsGranted(requestCode);
        } else {
            try{
                Snackbar snackBar = Snackbar.make(this.findViewById(android.R.id.content), getString(R.string.runtime_permission_msg),
                        Snackbar.LENGTH_LONG)
                        .setAction("SETTING", new PermissionSettingsListener(RuntimePermissionsActivity.this))
                        .setActionTextColor(Color.RED);
                // Recolours the message text by looking up the design library's snackbar_text view
                // inside the snackbar.
                TextView tv = (TextView) snackBar.getView().findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.CYAN);
                snackBar.show();
                // This call comes after show() inside the try, so an exception while building the
                // snackbar skips onPermissionsDenied and is only printed.
                onPermissionsDenied(requestCode);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    public abstract void onPermissionsGranted(int requestCode);

    public abstract void onPermissionsDenied(int requestCode);

    public void requestPermissionsIfNeeded(String[] deniedPermissions, int permissionCode) {

        // The filtered array replaces the argument; when it is empty, every permission is already
        // granted and no system dialog appears.
        deniedPermissions = filterDeniedPermissions(deniedPermissions);
        if (deniedPermissions.length == 0) {
            onPermissionsGranted(permissionCode);
            return;
        }

        // Each remaining permission was just found to be not granted, so this sum is normally
        // negative and the request is made. The else branch runs only if all of them became
        // granted between the two checks.
        int check = 0;
        boolean showRationale = false;
        for (String permission : deniedPermissions) {
            check += android.support.v4.content.ContextCompat.checkSelfPermission(this, permission);
            showRationale = showRationale ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }

        if (check != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, deniedPermissions, permissionCode);
        } else {
            onPermissionsGranted(permissionCode);
        }
    }


    /**
     * Returns, in input order and with duplicates kept, the permissions that the application
     * context does not hold. An empty input gives an empty array.
     */
    public String[] filterDeniedPermissions(String[] permissions) {
        List<String> deniedPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(getApplicationContext(),
                    permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(permissions[i]);
            }
        }

        // Convert the list to array
        return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
    }

    /**
     * Covers audio recording, audio settings, external storage read and write, and phone state,
     * all under PERMISSION_REQUEST_CODE.
     */
    public void requestAppPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};

        requestPermissionsIfNeeded(permissions, PERMISSION_REQUEST_CODE);
    }
}
