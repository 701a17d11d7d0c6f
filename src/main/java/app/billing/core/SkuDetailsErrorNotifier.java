/*
 * A Runnable that reports the fixed billing result OooO0O0_2.OooOO0O for a purchase-flow request.
 * It logs an event built from that result, then passes the result with a null list to the stored
 * callback.
 */
package app.billing.core;

import app.billing.PurchaseFlowCallback;

import billing.BillingEventFactory;

public final class SkuDetailsErrorNotifier implements Runnable {

    public final SkuDetailsCallback listener;
    public final BillingClientImpl billingClient;

    @Override
    public final void run() {
        EventLogger eventLogger = this.billingClient.eventLogger;
        com.android.billingclient.api.OooO00o_2 billingResult = com.android.billingclient.api.OooO0O0_2.OooOO0O;
        // Logging comes before the callback, so the event is recorded even if the callback throws.
        eventLogger.log(BillingEventFactory.create(24, 8, billingResult));
        ((PurchaseFlowCallback) this.listener).launchPurchaseFlow(billingResult, null);
    }

    public SkuDetailsErrorNotifier(BillingClientImpl client, PurchaseFlowCallback listener) {
        this.billingClient = client;
        this.listener = listener;
    }
}
