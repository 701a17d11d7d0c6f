// Stand-in for the Mintegral SDK's shared state: how a bid token is checked, shown ads and sent notices, for a test to read.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MBridgeSdk {
    /** Unit ids of every full-screen ad shown in this process, in order. */
    public static final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    /** Every win or loss notice sent, e.g. "win token" or "loss token 102". */
    public static final List<String> notices = Collections.synchronizedList(new ArrayList<>());

    private MBridgeSdk() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A load from a bid needs the token of a won bid: null when it has one, else the load error. */
    public static String checkToken(String token) {
        return token != null && token.startsWith("bid-") ? null : "EXCEPTION_BID_TOKEN_INVALID";
    }
}
