// Stand-in for Play Billing's PurchasesResponseListener: receives the answer to a purchase query.
package app.billing.core;

import com.android.billingclient.api.OooO00o_2;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(OooO00o_2 billingResult, List<Purchase> purchases);
}
