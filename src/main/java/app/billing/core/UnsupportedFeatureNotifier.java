/*
 * A Runnable that reports the fixed billing result OooO0O0_2.OooOO0O for a purchases request. It
 * logs an event built from that result, with the same first number as SkuDetailsErrorNotifier but
 * a different second one. It then passes the result, with the list from zzaf.zzk(), to the stored
 * purchase handler.
 */
package app.billing.core;

import com.google.android.gms.internal.play_billing.zzaf;

import app.core.PurchaseUpdateHandler;

import billing.BillingEventFactory;

public final class UnsupportedFeatureNotifier implements Runnable {

    public final PurchaseUpdateListener listener;
    public final BillingClientImpl billingClient;

    @Override
    public final void run() {
        EventLogger eventLogger = this.billingClient.eventLogger;
        com.android.billingclient.api.OooO00o_2 billingResult = com.android.billingclient.api.OooO0O0_2.OooOO0O;
        // The event is logged before the handler runs, so it is recorded even if the handler
        // throws.
        eventLogger.log(BillingEventFactory.create(24, 9, billingResult));
        zzaf emptyList = zzaf.zzk();
        ((PurchaseUpdateHandler) this.listener).onPurchasesUpdated(billingResult, emptyList);
    }

    public UnsupportedFeatureNotifier(BillingClientImpl client, PurchaseUpdateHandler handler) {
        this.billingClient = client;
        this.listener = handler;
    }
}
