/*
 * Forwards a batch of locations to a LocationListenerCompat one at a time. The status and provider
 * callbacks here take their arguments and do nothing, so only location delivery reaches the
 * listener.
 */
package app.location;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerCompatUtil {

    public static void deliverLocations(LocationListenerCompat listener, @NonNull List locations) {
        // Size is read once, so the list must not shrink during delivery. An empty list makes no
        // calls, and locations arrive in list order.
        for (int i = 0, n = locations.size(); i < n; i++) {
            listener.onLocationChanged((Location) locations.get(i));
        }
    }

    public static void notifyStatusCode(LocationListenerCompat listener, int statusCode) {
        // no-op in compat helper
    }

    public static void notifyProviderEnabled(LocationListenerCompat l, @NonNull String provider) {
        // no-op in compat helper
    }

    public static void notifyProviderDisabled(LocationListenerCompat l, @NonNull String provider) {
        // no-op in compat helper
    }

    public static void notifyStatusChanged(LocationListenerCompat l,  @NonNull String provider, int status, @Nullable Bundle extras) {
        // no-op in compat helper
    }
}
