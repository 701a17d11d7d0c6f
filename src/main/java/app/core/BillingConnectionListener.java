package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;
import com.peltano.xxxapp.Activity.MainActivity;

import o0000O.o0000O0_2;

/**
 * On a successful billing connection, queries in-app purchases and reports them to AdEvent.
 */
public final class BillingConnectionListener implements o0000O.OooO0OO_2 {

    public final Context context;

    @Override
    public void OooO00o( com.android.billingclient.api.OooO00o_2 billingResult) {

        // Response code 0 means the connection is ready; other codes do nothing.
        if (billingResult.OooO00o == 0) {
            o0000O.OooO0O0_2 client = BillingHolder.billingClient;
            AdEvent listener = new AdEvent(this.context);
            // When the client is not ready, the error result and an empty list go to the listener.
            if (!client.Oooo0OO()) {
                com.android.billingclient.api.OooO00o_2 nonExistentProductIdsDetails = com.android.billingclient.api.OooO0O0_2.OooOO0;
                client.OooO0o.OooO00o(o0000O.o0OOO0o_2.OooO00o(2, 9, nonExistentProductIdsDetails));
                listener.OooO00o(nonExistentProductIdsDetails, zzaf.zzk());
            } else if (TextUtils.isEmpty("inapp")) {
                com.android.billingclient.api.OooO00o_2 nonExistentProductIdsDetails = com.android.billingclient.api.OooO0O0_2.OooO0o;
                zzb.zzk("BillingClient", "Please provide a valid product type.");
                client.OooO0o.OooO00o(o0000O.o0OOO0o_2.OooO00o(50, 9, nonExistentProductIdsDetails));
                listener.OooO00o(nonExistentProductIdsDetails, zzaf.zzk());
            } else if (client.Oooo(new o0000O.Oooo0_2(client, listener), 30000L, new o0000O0_2(client, listener), client.Oooo0o()) == null) {
                com.android.billingclient.api.OooO00o_2 errorResult;
                // Client states 0 and 3 get one error result, all others another.
                if (client.OooO00o != 0 && client.OooO00o != 3) {
                    errorResult = com.android.billingclient.api.OooO0O0_2.OooO0oo;
                } else {
                    errorResult = com.android.billingclient.api.OooO0O0_2.OooOO0;
                }
                client.OooO0o.OooO00o(o0000O.o0OOO0o_2.OooO00o(25, 9, errorResult));
                listener.OooO00o(errorResult, zzaf.zzk());
            }
        }
        else {
            o0000O.OooO0O0_2 client = BillingHolder.billingClient;
        }
    }

    /**
     * Disconnection is not retried here.
     */
    @Override
    public void onBillingServiceDisconnected() {
        o0000O.OooO0O0_2 client = BillingHolder.billingClient;
    }

    public BillingConnectionListener(MainActivity activity) {
        this.context = activity;
    }
}
