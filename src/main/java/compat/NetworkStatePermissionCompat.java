/*
 * Checks whether the context holds ACCESS_NETWORK_STATE and returns the PackageManager grant or
 * deny code.
 */
package compat;

import android.Manifest;
import android.content.Context;

public final class NetworkStatePermissionCompat {
    public static int checkNetworkStatePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE);
    }
}
