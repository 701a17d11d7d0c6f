/*
 * Requests runtime permissions from an Activity with the fixed request code 12345.
 */
package compat;

import android.app.Activity;

public final class ActivityPermissionCompat {
    public static void requestPermissionsCompat(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 12345);
    }
}
