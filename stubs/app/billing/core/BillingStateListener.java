// Stand-in for Play Billing's BillingClientStateListener: told when the connection is set up or lost.
package app.billing.core;

import com.android.billingclient.api.OooO00o_2;

public interface BillingStateListener {
    void onBillingSetupFinished(OooO00o_2 billingResult);

    void onBillingServiceDisconnected();
}
