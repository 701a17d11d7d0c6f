/*
 * Receives purchase-update callbacks and does nothing with the result or the purchase list.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesListener implements o0000O.OooOOO0_2 {
    @Override
    public void OooO00o(@NonNull com.android.billingclient.api.OooO00o_2 result, @Nullable List<Purchase> purchases) {

    }
}
