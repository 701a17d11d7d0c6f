// Stand-in for the Mintegral settings of one app.
package com.mbridge.msdk.c;

public class e {
    public final String appId;

    public e(String appId) {
        this.appId = appId;
    }
}
