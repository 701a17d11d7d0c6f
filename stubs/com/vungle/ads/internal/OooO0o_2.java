// Stand-in for an internal of the Vungle SDK: hands an error to its callback.
package com.vungle.ads.internal;

import aderror.AdError2;
import aderror.AdErrorCallback;

public final class OooO0o_2 {
    public static void OooO00o(AdErrorCallback callback, AdError2 error) {
        callback.onError(error);
    }
}
