// Stand-in for the media engine's network type watcher (renamed copy, package network): the active network's type, told to a Listener.
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkWatcher {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    private final Context context;

    public NetworkWatcher(Context context) {
        this.context = context;
    }

    /** The ConnectivityManager type of the connected active network, or -1 when there is none. */
    public int currentNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
