/*
 * Two static checks that return the PackageManager grant result for INTERNET and
 * ACCESS_MEDIA_LOCATION on a given Context.
 */
package compat;

import android.Manifest;
import android.content.Context;

public final class PermissionCheckCompat {
    public static int checkInternetPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.INTERNET);
    }
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

}
