/*
 * Wraps the ConnectivityManager taken from the given context: isConnected and getConnectionType
 * read the active network, and retryWhenOnline registers a one-shot default-network callback that
 * posts a task to the handler. Without a context it reports online, type 0, and never retries.
 */
package ad.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;

/**
 * Tells whether the device is online and runs a task again once a network comes back. Before the
 * SDK has a context it knows of no connectivity service and counts as online.
 */
public final class NetworkMonitor {
    private final ConnectivityManager connectivityManager;
    private final Handler handler;

    public NetworkMonitor(Context context, Handler handler) {
        this.connectivityManager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.handler = handler;
    }

    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }

    public boolean isConnected() {
        if (connectivityManager == null) {
            return true;
        }
        // Online here means a connected active network; no active network reads as offline.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The active network as an OpenRTB connection type: 1 ethernet, 2 wifi, 3 cellular, 0 unknown
     * or offline.
     */
    public int getConnectionType() {
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Other transports, such as Bluetooth or VPN, fall to 0.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Runs the task on the monitor's handler once, when a network becomes available.
     */
    public void retryWhenOnline(final Runnable task) {
        // Without a service or handler the task is silently dropped.
        if (connectivityManager == null || handler == null) {
            return;
        }
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Unregistering first makes each call fire once; calling this twice registers two
                // callbacks and runs the task twice. The handler, not the callback's thread,
                // decides where the task runs.
                connectivityManager.unregisterNetworkCallback(this);
                handler.post(task);
            }
        });
    }
}
