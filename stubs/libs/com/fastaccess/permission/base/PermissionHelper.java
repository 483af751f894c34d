// Stand-in for the PermissionHelper library (com.fastaccess.permission.base), which no registry serves here.
package com.fastaccess.permission.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.fastaccess.permission.base.callback.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through Android's API and reports the outcome to the activity,
 * which must be an OnPermissionCallback to hear it. The activity hands its
 * onRequestPermissionsResult on to onRequestPermissionsResult here.
 */
public class PermissionHelper {

    private static final int REQUEST_CODE = 0x5051;

    private final Activity activity;
    private final OnPermissionCallback callback;
    private boolean forceAccepting;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
        this.callback = activity instanceof OnPermissionCallback ? (OnPermissionCallback) activity : null;
    }

    public static PermissionHelper getInstance(Activity activity) {
        return new PermissionHelper(activity);
    }

    /** When true, a declined permission is asked for again until it is granted or the user asks not to be asked again. */
    public PermissionHelper setForceAccepting(boolean forceAccepting) {
        this.forceAccepting = forceAccepting;
        return this;
    }

    public boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onNoPermissionNeeded();
            }
            return;
        }
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            if (isPermissionGranted(permission)) {
                if (callback != null) {
                    callback.onPermissionPreGranted(permission);
                }
            } else if (!forceAccepting && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                if (callback != null) {
                    callback.onPermissionNeedExplanation(permission);
                }
            } else {
                asked.add(permission);
            }
        }
        if (!asked.isEmpty()) {
            ActivityCompat.requestPermissions(activity, asked.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> declined = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                if (callback != null) {
                    callback.onPermissionReallyDeclined(permissions[i]);
                }
            } else {
                declined.add(permissions[i]);
            }
        }
        if (callback != null && !granted.isEmpty()) {
            callback.onPermissionGranted(granted.toArray(new String[0]));
        }
        if (callback != null && !declined.isEmpty()) {
            callback.onPermissionDeclined(declined.toArray(new String[0]));
        }
        if (forceAccepting && !declined.isEmpty()) {
            ActivityCompat.requestPermissions(activity, declined.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
