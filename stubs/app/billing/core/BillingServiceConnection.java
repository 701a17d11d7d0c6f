// Stand-in for Play Billing's service connection: "binds" the in-process store, asks it whether billing works and
// reports setup to the listener; a refusal (the device offline: 2) leaves the client disconnected.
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
            // The name and binder passed in are ignored and the store is built from the client's
            // context, whereas Play Billing wraps the binder it is handed.
            service = new zzm(client.context);
            target = listener;
        }
        int code = service.isBillingSupported(9, client.context.getPackageName(), "inapp");
        if (code == 0) {
            client.onConnected(service);
        } else {
            client.connectionState = 0;
        }
        if (target != null) {
            target.onBillingSetupFinished(code == 0 ? OooO0O0_2.OooO : OooO0O0_2.OooO00o(code, "Billing service unavailable."));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The in-process store never goes away.
    }
}
