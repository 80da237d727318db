/*
 * Finds which of a set of permissions are not yet granted and requests them under one fixed
 * request code.
 */
package com.lorlenex.zitech125.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtils {
    public static final int REQUEST_CODE = 32898;

    /**
     * Keeps the given order; an empty list means all are granted or none were passed.
     */
    public static ArrayList<String> findDeniedPermissions(Activity activity, String... permissions) {
        ArrayList<String> denied = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        }
        return denied;
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // Results come back to the activity's onRequestPermissionsResult under REQUEST_CODE.
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}
