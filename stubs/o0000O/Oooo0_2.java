// Stand-in for Play Billing's in-app purchase query task: asks the store for the owned purchases and hands them
// (or the error) to the purchases response listener.
package o0000O;

import android.os.Bundle;

import com.android.billingclient.api.OooO0O0_2;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

import app.billing.core.BillingClientImpl;
import app.billing.core.PurchaseUpdateListener;

public final class Oooo0_2 implements Callable<Object> {
    private final BillingClientImpl client;
    private final PurchaseUpdateListener listener;

    public Oooo0_2(BillingClientImpl client, PurchaseUpdateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        Bundle response;
        try {
            response = client.service.getPurchases(client.apiVersion, client.context.getPackageName(), "inapp");
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Got exception trying to get purchases, try to reconnect", e);
            listener.onPurchasesUpdated(OooO0O0_2.OooOO0, zzaf.zzk());
            return null;
        }
        int code = zzb.zzb(response, "BillingClient");
        ArrayList<String> data = response != null ? response.getStringArrayList("INAPP_PURCHASE_DATA_LIST") : null;
        if (code != 0 || data == null) {
            listener.onPurchasesUpdated(OooO0O0_2.OooO00o(code != 0 ? code : 6, zzb.zzg(response, "BillingClient")), zzaf.zzk());
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (String json : data) {
            try {
                purchases.add(new Purchase(json));
            } catch (JSONException e) {
                zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                listener.onPurchasesUpdated(OooO0O0_2.OooO00o(6, "Error decoding the purchase."), zzaf.zzk());
                return null;
            }
        }
        listener.onPurchasesUpdated(OooO0O0_2.OooO, purchases);
        return null;
    }
}
