// Stand-in for the Play Store's billing service: an in-process store that owns nothing unless a test's own
// reportPurchase call makes a purchase. It builds each product from the id it is asked for, opens a purchase
// flow that the user cancels (see ProxyBillingActivity), and remembers every request in `requests`.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzm {
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    /** What the store was asked, in order: "skuDetails TYPE [ids]", "buyIntent ID", "purchases TYPE", "flow". */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> owned = Collections.synchronizedSet(new LinkedHashSet<>());

    /** getSkuDetails: one product per requested id. */
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle request) {
        ArrayList<String> ids = request.getStringArrayList("ITEM_ID_LIST");
        requests.add("skuDetails " + type + " " + ids);
        ArrayList<String> details = new ArrayList<>();
        for (String id : ids) {
            details.add(json("productId", id, "type", type, "title", id));
        }
        Bundle response = response(0);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    /** getSkuDetails with extra params (ignored by this store). */
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle request, Bundle extraParams) {
        return zzk(apiVersion, packageName, type, request);
    }

    /** A purchase flow for one product; an owned product answers ITEM_ALREADY_OWNED (7). */
    public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extraParams) {
        requests.add("buyIntent " + productId);
        return response(owned.contains(productId) ? 7 : 0);
    }

    /** The purchases the store holds for this type. */
    public Bundle getPurchases(int apiVersion, String packageName, String type) {
        requests.add("purchases " + type);
        Bundle response = response(0);
        response.putStringArrayList("INAPP_PURCHASE_DATA_LIST", "inapp".equals(type) ? ownedJson() : new ArrayList<>());
        return response;
    }

    /** Tells the app's purchases listeners how a flow ended. */
    public static void sendPurchasesUpdated(Context context, int responseCode, ArrayList<String> purchases) {
        Intent intent = new Intent(PURCHASES_UPDATED).setPackage(context.getPackageName());
        intent.putExtra("RESPONSE_CODE", responseCode);
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", purchases);
        context.sendBroadcast(intent);
    }

    /** Test-only: the store records a purchase of productId and reports it as a flow that ended in a purchase. */
    public static void reportPurchase(Context context, String productId) {
        owned.add(productId);
        ArrayList<String> purchase = new ArrayList<>();
        purchase.add(purchaseJson(productId));
        sendPurchasesUpdated(context, 0, purchase);
    }

    /** Test-only: forget purchases and requests. */
    public static void reset() {
        owned.clear();
        requests.clear();
    }

    private static ArrayList<String> ownedJson() {
        ArrayList<String> list = new ArrayList<>();
        synchronized (owned) {
            for (String id : owned) {
                list.add(purchaseJson(id));
            }
        }
        return list;
    }

    private static String purchaseJson(String productId) {
        return json("productId", productId, "purchaseToken", "token-" + productId);
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", "");
        return bundle;
    }

    private static String json(String... pairs) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                object.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
