/*
 * Fetches the TelephonyManager service from the application context as an Object. Separately, it
 * asks a network security policy whether cleartext traffic is permitted.
 */
package app.compat;

import android.app.Application;
import android.security.NetworkSecurityPolicy;
import android.telephony.TelephonyManager;

/** Small isolated helper. */
public final class TelephonyNetworkHelper {
    public static Object getTelephonyManager(Application appContext) {
        return appContext.getSystemService(TelephonyManager.class);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }
}
