// Stand-in for Play Billing's PurchasesUpdatedListener: told how a purchase flow ended.
package o0000O;

import com.android.billingclient.api.OooO00o_2;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface OooOOO0_2 {
    void OooO00o(OooO00o_2 billingResult, List<Purchase> purchases);
}
