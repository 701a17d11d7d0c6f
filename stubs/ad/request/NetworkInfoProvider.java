// Stand-in for the ad SDK's network-state interface, which NetworkStatusChecker implements.
package ad.request;

import android.net.ConnectivityManager;

public interface NetworkInfoProvider {
    void post(Runnable runnable);

    boolean isConnected();

    int getNetworkType();

    ConnectivityManager getConnectivityManager();
}
