// Stand-in for Play Billing's Purchase: the store's purchase JSON; OooO00o() lists its product ids.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject json;

    public Purchase(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public List<String> OooO00o() {
        List<String> products = new ArrayList<>();
        // Only productId is read; Play Billing also reads a productIds array when present.
        if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }
}
