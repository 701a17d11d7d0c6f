// Stand-in for the Mintegral settings response: the settings per app id.
package com.mbridge.msdk.c;

import java.util.HashMap;
import java.util.Map;

public class f {
    public final Map<String, e> byApp = new HashMap<>();

    public e b(String appId) {
        return byApp.get(appId);
    }
}
