// Stand-in for Play Billing's SkuDetails: a product as the store's JSON (OooO0O0) describes it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject OooO0O0;

    public SkuDetails(String json) throws JSONException {
        this.OooO0O0 = new JSONObject(json);
        if (this.OooO0O0.optString("productId").isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
    }

    public String getType() {
        return OooO0O0.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + OooO0O0;
    }
}
