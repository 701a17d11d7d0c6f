// Stand-in for Play Billing's purchases broadcast manager: hands the store's purchase broadcasts to the
// client's PurchasesUpdatedListener (receiver.listener).
package app.billing.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.android.billingclient.api.OooO0O0_2;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;

import o0000O.OooOOO0_2;

public final class BillingBroadcastManager {
    public final Receiver receiver;
    private final Context context;
    private boolean registered;

    public BillingBroadcastManager(Context context, OooOOO0_2 listener) {
        this.context = context;
        this.receiver = new Receiver(listener);
    }

    public synchronized void register() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(zzm.PURCHASES_UPDATED);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    public synchronized void release() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public static final class Receiver extends BroadcastReceiver {
        public final OooOOO0_2 listener;

        Receiver(OooOOO0_2 listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int code = intent.getIntExtra("RESPONSE_CODE", 6);
            ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
            List<Purchase> purchases = null;
            if (data != null) {
                purchases = new ArrayList<>();
                for (String json : data) {
                    try {
                        purchases.add(new Purchase(json));
                    } catch (Exception e) {
                        zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                    }
                }
            }
            if (listener != null) {
                listener.OooO00o(OooO0O0_2.OooO00o(code, ""), purchases);
            }
        }
    }
}
