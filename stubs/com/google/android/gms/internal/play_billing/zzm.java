// Stand-in for the Play Store's billing service: an in-process store that owns nothing unless a test's own
// reportPurchase call makes a purchase. It sells the products listed in products.json beside this file (or the
// file the system property billing.products names), opens a purchase flow that the user cancels (see
// ProxyBillingActivity), answers SERVICE_UNAVAILABLE (2) while the device has no network, and remembers every
// request in `requests`.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzm {
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    /** What the store was asked, in order: "skuDetails TYPE [ids]", "buyIntent ID", "purchases TYPE", "flow". */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> owned = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Context context;

    public zzm(Context context) {
        this.context = context;
    }

    /** Whether billing works for this type: not while the device is offline. */
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return offline() ? 2 : 0;
    }

    /** getSkuDetails: the listed products of this type among the requested ids; none for an id it does not sell. */
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle request) {
        ArrayList<String> ids = request.getStringArrayList("ITEM_ID_LIST");
        requests.add("skuDetails " + type + " " + ids);
        if (offline()) {
            return response(2);
        }
        ArrayList<String> details = new ArrayList<>();
        JSONArray products = products();
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.optJSONObject(i);
            if (ids.contains(product.optString("productId")) && type.equals(product.optString("type"))) {
                details.add(product.toString());
            }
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
        // No BUY_INTENT is put in this bundle, unlike the Play Store's getBuyIntent, which returns
        // the purchase flow's PendingIntent under that key.
        return response(offline() ? 2 : owned.contains(productId) ? 7 : 0);
    }

    /** The purchases the store holds for this type. */
    public Bundle getPurchases(int apiVersion, String packageName, String type) {
        requests.add("purchases " + type);
        if (offline()) {
            return response(2);
        }
        Bundle response = response(0);
        // Only the data list is given here; the Play Store also returns INAPP_PURCHASE_ITEM_LIST
        // and INAPP_DATA_SIGNATURE_LIST with it.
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

    private boolean offline() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }

    /** The products the store sells, read afresh on each query so the file can be edited while the app runs. */
    private static JSONArray products() {
        String file = System.getProperty("billing.products", "stubs/com/google/android/gms/internal/play_billing/products.json");
        try {
            return new JSONArray(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the store's products from " + file, e);
        }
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
        // A purchase here carries only its id and a token made from it; Play Store purchase data
        // also holds orderId, purchaseTime and purchaseState.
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
