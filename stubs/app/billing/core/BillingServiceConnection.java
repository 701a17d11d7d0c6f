// Stand-in for Play Billing's service connection: "binds" the in-process store and reports setup to the listener.
package app.billing.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.OooO0O0_2;
import com.google.android.gms.internal.play_billing.zzm;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public zzm service;
    public boolean closed;
    private final BillingClientImpl client;
    private final BillingStateListener listener;

    BillingServiceConnection(BillingClientImpl client, BillingStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        BillingStateListener target;
        synchronized (lock) {
            if (closed) {
                return;
            }
            service = new zzm();
            target = listener;
        }
        client.onConnected(service);
        if (target != null) {
            target.onBillingSetupFinished(OooO0O0_2.OooO);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The in-process store never goes away.
    }
}
