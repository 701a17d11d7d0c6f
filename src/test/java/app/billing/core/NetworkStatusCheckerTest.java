/*
 * Swaps the capabilities of the shadow ConnectivityManager's active network under one
 * NetworkStatusChecker: with none it reports offline and type 0, with internet over Wi-Fi
 * connected and type 2. Using one checker for both states shows that it reads the capabilities
 * again on every call.
 */
package app.billing.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusCheckerTest {
    @Test
    public void reportsOfflineUntilTheNetworkReachesTheInternet() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkStatusChecker checker = new NetworkStatusChecker(app);

        // A new capabilities object carries no capability and no transport, so an active network
        // alone does not count as connected.
        NetworkCapabilities noInternet = ShadowNetworkCapabilities.newInstance();
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), noInternet);
        assertFalse(checker.isConnected());
        assertEquals(0, checker.getNetworkType());

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        assertTrue(checker.isConnected());
        assertEquals(2, checker.getNetworkType());
    }
}
