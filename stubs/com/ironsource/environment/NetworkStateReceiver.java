// Stand-in for the IronSource network-state receiver: its listener and whether the network was last seen up.
package com.ironsource.environment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.l9;

public class NetworkStateReceiver extends BroadcastReceiver {
    public l9 OooO0O0;
    public boolean OooO0OO;

    public NetworkStateReceiver(l9 listener) {
        this.OooO0O0 = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        OooO0OO = info != null && info.isConnected();
    }
}
