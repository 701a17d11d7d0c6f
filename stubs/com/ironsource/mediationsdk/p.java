// Stand-in for the IronSource SDK's mediation core: hands out a native-ad loader once the SDK was started with an app key, and the settings of a native placement.
package com.ironsource.mediationsdk;

import com.ironsource.e9;
import com.ironsource.g9;

public class p {
    private static final p INSTANCE = new p();

    public static p o() {
        return INSTANCE;
    }

    /** A new native-ad loader, or null while the SDK is not started. */
    public e9 i() {
        String key = IronSource.appKey;
        return key != null && !key.isEmpty() ? new e9() : null;
    }

    public g9 o(String placementName) {
        return new g9(placementName);
    }
}
