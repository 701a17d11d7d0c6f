/*
 * A Runnable that hands a stored billing result, with a null second argument, to the listener
 * reached through the client's broadcast manager receiver.
 */
package app.billing.core;

import com.google.android.gms.internal.play_billing.zzb;

public final class PurchaseResultDispatcher implements Runnable {

    public final com.android.billingclient.api.OooO00o_2 result;
    public final BillingClientImpl billingClient;

    @Override
    public final void run() {
        BillingClientImpl client = this.billingClient;
        com.android.billingclient.api.OooO00o_2 billingResult = this.result;
        // The listener is read when run executes, not at construction; if none is set, the result
        // is dropped and only a log line is written.
        if (client.broadcastManager.receiver.listener != null) {
            client.broadcastManager.receiver.listener.OooO00o(billingResult, null);
        } else {
            zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
        }
    }

    public PurchaseResultDispatcher(BillingClientImpl client, com.android.billingclient.api.OooO00o_2 billingResult) {
        this.billingClient = client;
        this.result = billingResult;
    }
}
