// Stand-in for Play Billing's BillingClientStateListener under the name whose setup callback is OooO00o.
package o0000O;

import com.android.billingclient.api.OooO00o_2;

import app.billing.core.BillingStateListener;

public interface OooO0OO_2 extends BillingStateListener {
    void OooO00o(OooO00o_2 billingResult);

    @Override
    default void onBillingSetupFinished(OooO00o_2 billingResult) {
        OooO00o(billingResult);
    }
}
