/*
 * Handles purchase updates for the shared BillingHolder client. Work is done only when
 * billingResult.OooO00o is 0 and the list is not null. In that case it scans every product of
 * every purchase for BillingHolder.billingKey, stores false under "is_iaps_purchased" when the key
 * is absent, logs a result event created with 12 and then tears the client's connection down.
 * Teardown runs in order: broadcast manager, then service connection fields, unbinding, and
 * executor. The connection state is set to 3 whatever happens during teardown.
 */
package app.core;

import android.content.Context;

import androidx.annotation.Nullable;

import app.billing.core.BillingClientImpl;
import app.billing.core.BillingServiceConnection;
import app.billing.core.PurchaseUpdateListener;

import billing.BillingEventFactory;

import com.android.billingclient.api.OooO00o_2;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class PurchaseUpdateHandler implements PurchaseUpdateListener {

    public final Context context;

    public PurchaseUpdateHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onPurchasesUpdated(OooO00o_2 billingResult, @Nullable List<Purchase> purchases) {
        // Any other result code or a null list falls to the else branch, which leaves the stored
        // flag and the connection untouched.
        if (billingResult.OooO00o == 0 && purchases != null) {
            BillingClientImpl financial = BillingHolder.billingClient;
            boolean isBought = false;
            // The scan does not stop at the first match; since isBought only ever becomes true,
            // the outcome is the same. An empty list leaves it false.
            for (Purchase purchase : purchases) {
                for (String product : purchase.OooO00o()) {
                    if (BillingHolder.billingKey.equals(product)) {
                        isBought = true;
                    }
                }
            }

            // The tracked product is no longer among the purchases
            if (!isBought) {
                financial = BillingHolder.billingClient;
                // This handler only ever writes false; nothing here sets the flag back to true.
                AnalyticsUtils.saveBoolean(context, "is_iaps_purchased", false);
            }
            financial = BillingHolder.billingClient;

            financial.eventLogger.log(BillingEventFactory.createResult(12));

            // Ends the billing connection
            try {
                if (financial.broadcastManager != null) {
                    financial.broadcastManager.release();
                }
                if (financial.serviceConnection != null) {
                    BillingServiceConnection serviceConnection = financial.serviceConnection;
                    // Both fields change inside one block synchronized on serviceConnection.lock,
                    // so a reader that holds that lock sees them change together.
                    synchronized (serviceConnection.lock) {
                        serviceConnection.service = null;
                        serviceConnection.closed = true;
                    }
                }

                // The connection is unbound only when both it and service are non-null, and it is
                // then set to null so that a second teardown skips the unbind.
                if (financial.serviceConnection != null && financial.service != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    financial.context.unbindService(financial.serviceConnection);
                    financial.serviceConnection = null;
                }
                financial.service = null;
                ExecutorService executor = financial.executor;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and discards queued ones, and clearing
                    // the field keeps this step from running twice.
                    executor.shutdownNow();
                    financial.executor = null;
                }
            } catch (Exception exception) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", exception);
            } finally {
                // Because it is in finally, connectionState becomes 3 even when a teardown step
                // throws.
                financial.connectionState = 3;
            }
        } else {
            BillingClientImpl financial = BillingHolder.billingClient;
        }
    }
}
