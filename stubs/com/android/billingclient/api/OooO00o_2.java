// Stand-in for Play Billing's BillingResult: a response code (OooO00o) and its debug message.
package com.android.billingclient.api;

public final class OooO00o_2 {
    public final int OooO00o;
    public final String debugMessage;

    public OooO00o_2(int responseCode, String debugMessage) {
        this.OooO00o = responseCode;
        this.debugMessage = debugMessage;
    }
}
