/*
 * A Callable that fetches item details for one item type from the billing service and delivers
 * them, or an error, to a callback through a single call. IDs are sent in chunks, and each chunk's
 * JSON entries are parsed into SkuDetails and added to one shared list. The first failure ends all
 * further requests. Which service call is used depends on the client's useExtendedApi flag and
 * apiVersion. call returns null; the outcome reaches only the callback.
 */
package app.billing.core;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;

import app.billing.PurchaseFlowCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

import billing.BillingEventFactory;

public final class SkuDetailsQueryTask implements Callable {

    public final SkuDetailsCallback listener;
    public final List skuList;
    public final BillingClientImpl billingClient;
    public final String skuType;

    @Override
    public final Object call() {
        BillingClientImpl client = this.billingClient;
        String type = this.skuType;
        List skus = this.skuList;
        SkuDetailsCallback callback = this.listener;
        ArrayList skuDetailsList = new ArrayList<>();
        int size = skus.size();
        int start = 0;
        int responseCode;
        String debugMessage;

        // The label lets a decoding failure inside the inner loop end the whole query.
        chunks:
        while (true) {
            // An empty ID list ends here at once with code 0 and an empty list, as does a query
            // whose chunks all succeeded.
            if (start >= size) {
                debugMessage = "";
                responseCode = 0;
                break;
            }

            // Items are queried in chunks of at most 20.
            int next = start + 20;
            // With 45 IDs the chunks are [0,20), [20,40) and [40,45); end is clamped to size while
            // next may pass it, which the loop test above handles.
            int end = next > size ? size : next;
            ArrayList chunk = new ArrayList<>(skus.subList(start, end));
            Bundle request = new Bundle();
            request.putStringArrayList("ITEM_ID_LIST", chunk);
            // The library version goes into the item request itself and, from API 9, into the
            // extra parameters below as well.
            request.putString("playBillingLibraryVersion", client.playBillingLibraryVersion);

            Bundle skuDetailsBundle;
            try {
                // Only the extended call sends the extra parameters bundle, including
                // enablePendingPurchases; the other path sends just the item request.
                if (client.useExtendedApi) {
                    zzm service = client.service;
                    String packageName = client.context.getPackageName();
                    int apiVersion = client.apiVersion;
                    String libraryVersion = client.playBillingLibraryVersion;
                    Bundle extraParams = new Bundle();
                    if (apiVersion >= 9) {
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                    }

                    if (apiVersion >= 9) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }

                    skuDetailsBundle = service.zzl(10, packageName, type, request, extraParams);
                } else {
                    skuDetailsBundle = client.service.zzk(3, client.context.getPackageName(), type, request);
                }
            } catch (Exception e) {
                // Any exception from the service call is reported as code -1 and discards
                // everything collected so far.
                zzb.zzl("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
                client.eventLogger.log(BillingEventFactory.create(43, 8, com.android.billingclient.api.OooO0O0_2.OooOO0));
                debugMessage = "Service connection is disconnected.";
                responseCode = -1;
                skuDetailsList = null;
                break;
            }

            // Every failure branch below breaks out with a code and a message; branches that set
            // the list to null give the callback no details at all.
            if (skuDetailsBundle == null) {
                zzb.zzk("BillingClient", "querySkuDetailsAsync got null sku details list");
                client.eventLogger.log(BillingEventFactory.create(44, 8, com.android.billingclient.api.OooO0O0_2.OooOOOo));
                debugMessage = "Item is unavailable for purchase.";
                responseCode = 4;
                skuDetailsList = null;
                break;
            }

            // A bundle without DETAILS_LIST is always an error: a nonzero code from the bundle is
            // passed on, and a zero code becomes 6. This branch leaves the list untouched, so
            // details from earlier chunks reach the callback along with the error.
            if (!skuDetailsBundle.containsKey("DETAILS_LIST")) {
                responseCode = zzb.zzb(skuDetailsBundle, "BillingClient");
                debugMessage = zzb.zzg(skuDetailsBundle, "BillingClient");
                if (responseCode != 0) {
                    zzb.zzk("BillingClient", "getSkuDetails() failed. Response code: " + responseCode);
                    client.eventLogger.log(BillingEventFactory.create(23, 8, com.android.billingclient.api.OooO0O0_2.OooO00o(responseCode, debugMessage)));
                    break;
                }

                zzb.zzk("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                client.eventLogger.log(BillingEventFactory.create(45, 8, com.android.billingclient.api.OooO0O0_2.OooO00o(6, debugMessage)));
                responseCode = 6;
                break;
            }

            ArrayList<String> detailsJson = skuDetailsBundle.getStringArrayList("DETAILS_LIST");
            if (detailsJson == null) {
                zzb.zzk("BillingClient", "querySkuDetailsAsync got null response list");
                client.eventLogger.log(BillingEventFactory.create(46, 8, com.android.billingclient.api.OooO0O0_2.OooOOOo));
                debugMessage = "Item is unavailable for purchase.";
                responseCode = 4;
                skuDetailsList = null;
                break;
            }

            // One malformed entry fails the whole query with code 6 and drops entries already
            // parsed, even those from earlier chunks.
            for (int index = 0; index < detailsJson.size(); ++index) {
                String json = detailsJson.get(index);

                SkuDetails details;
                try {
                    details = new SkuDetails(json);
                } catch (JSONException e) {
                    zzb.zzl("BillingClient", "Got a JSON exception trying to decode SkuDetails.", e);
                    client.eventLogger.log(BillingEventFactory.create(47, 8, com.android.billingclient.api.OooO0O0_2.OooO00o(6, "Error trying to decode SkuDetails.")));
                    debugMessage = "Error trying to decode SkuDetails.";
                    responseCode = 6;
                    skuDetailsList = null;
                    break chunks;
                }

                zzb.zzj("BillingClient", "Got sku details: ".concat(details.toString()));
                skuDetailsList.add(details);
            }

            // start advances by a full 20 even after a short final chunk, so it reaches or passes
            // size and the loop ends with success.
            start = next;
        }

        // The code and message come from whichever branch ended the loop; success gives code 0
        // with an empty message.
        com.android.billingclient.api.OooO00o_2 result = com.android.billingclient.api.OooO0O0_2.OooO00o(responseCode, debugMessage);
        ((PurchaseFlowCallback) callback).launchPurchaseFlow(result, skuDetailsList);
        return null;
    }

    public SkuDetailsQueryTask(BillingClientImpl client,
                               String type,
                               List skulist,
                               PurchaseFlowCallback listener) {
        this.billingClient = client;
        this.skuType = type;
        this.skuList = skulist;
        this.listener = listener;
    }
}
