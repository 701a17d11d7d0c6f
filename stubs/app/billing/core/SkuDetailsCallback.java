// Stand-in for Play Billing's SkuDetailsResponseListener: receives the answer to a product query.
package app.billing.core;

import com.android.billingclient.api.OooO00o_2;

import java.util.ArrayList;

public interface SkuDetailsCallback {
    void launchPurchaseFlow(OooO00o_2 billingResult, ArrayList skuDetailsList);
}
