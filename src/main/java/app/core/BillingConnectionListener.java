/*
 * Handles a billing connection result by asking the shared BillingHolder.billingClient to run a
 * purchase query with a PurchaseUpdateHandler bound to the stored context. Each failure path picks
 * a result constant, logs it through the client's eventLogger and passes it to the handler's
 * onPurchasesUpdated. The handler therefore receives failures the same way as ordinary updates.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;
import com.peltano.xxxapp.Activity.MainActivity;

import app.billing.core.BillingClientImpl;
import app.billing.core.UnsupportedFeatureNotifier;

import billing.BillingEventFactory;

public final class BillingConnectionListener implements o0000O.OooO0OO_2 {

    public final Context context;

    @Override
    public void OooO00o( com.android.billingclient.api.OooO00o_2 billingResult) {

        // Work starts only when the result's OooO00o field is 0. BillingHolder.billingClient must
        // already be set, or the calls below throw NullPointerException.
        if (billingResult.OooO00o == 0) {
            BillingClientImpl client = BillingHolder.billingClient;
            PurchaseUpdateHandler listener = new PurchaseUpdateHandler(this.context);
            // A client that is not ready reports OooOO0 to the handler instead of starting the
            // query.
            if (!client.isReady()) {
                com.android.billingclient.api.OooO00o_2 nonExistentProductIdsDetails = com.android.billingclient.api.OooO0O0_2.OooOO0;
                client.eventLogger.log(BillingEventFactory.create(2, 9, nonExistentProductIdsDetails));
                listener.onPurchasesUpdated(nonExistentProductIdsDetails, zzaf.zzk());
            } else if (TextUtils.isEmpty("inapp")) {
                com.android.billingclient.api.OooO00o_2 nonExistentProductIdsDetails = com.android.billingclient.api.OooO0O0_2.OooO0o;
                zzb.zzk("BillingClient", "Please provide a valid product type.");
                client.eventLogger.log(BillingEventFactory.create(50, 9, nonExistentProductIdsDetails));
                listener.onPurchasesUpdated(nonExistentProductIdsDetails, zzaf.zzk());
            } else if (client.executeAsync(new o0000O.Oooo0_2(client, listener), 30000L, new UnsupportedFeatureNotifier(client, listener), client.timeoutHandler) == null) {
                com.android.billingclient.api.OooO00o_2 errorResult;
                // Connection states 0 and 3 map to OooOO0; any other state maps to OooO0oo.
                if (client.connectionState != 0 && client.connectionState != 3) {
                    errorResult = com.android.billingclient.api.OooO0O0_2.OooO0oo;
                } else {
                    errorResult = com.android.billingclient.api.OooO0O0_2.OooOO0;
                }
                client.eventLogger.log(BillingEventFactory.create(25, 9, errorResult));
                listener.onPurchasesUpdated(errorResult, zzaf.zzk());
            }
        }
        else {
            BillingClientImpl client = BillingHolder.billingClient;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingClientImpl client = BillingHolder.billingClient;
    }

    /**
     * The MainActivity is kept only as a Context for building PurchaseUpdateHandler.
     */
    public BillingConnectionListener(MainActivity activity) {
        this.context = activity;
    }
}
