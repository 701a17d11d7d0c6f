// Stand-in for Play Billing's table of fixed billing results, under the names the code reads them by.
package com.android.billingclient.api;

public final class OooO0O0_2 {
    public static final OooO00o_2 OooO = OooO00o(0, "");
    public static final OooO00o_2 OooOO0 = OooO00o(-1, "Service connection is disconnected.");
    public static final OooO00o_2 OooOO0O = OooO00o(-3, "Timeout communicating with service.");
    public static final OooO00o_2 OooOO0o = OooO00o(-2, "Client does not support subscriptions.");
    public static final OooO00o_2 OooO0oO = OooO00o(-2, "Client does not support extra params.");
    public static final OooO00o_2 OooOOO0 = OooO00o(-2, "Client does not support multi-item purchases.");
    public static final OooO00o_2 OooOOOO = OooO00o(-2, "Client does not support ProductDetails.");
    public static final OooO00o_2 OooOOO = OooO00o(-2, "Client does not support offer_id_token.");
    public static final OooO00o_2 OooOOOo = OooO00o(4, "Item is unavailable for purchase.");
    public static final OooO00o_2 OooOOo0 = OooO00o(5, "No valid listener is set for purchase updates.");
    public static final OooO00o_2 OooO0o = OooO00o(5, "Invalid product type.");
    public static final OooO00o_2 OooO0oo = OooO00o(6, "An internal error occurred.");

    private OooO0O0_2() {
    }

    public static OooO00o_2 OooO00o(int responseCode, String debugMessage) {
        return new OooO00o_2(responseCode, debugMessage);
    }
}
