// Stand-in for the Kidoz SDK entry point: the app id it was started with (none here) and its version.
package com.kidoz.sdk.api;

public final class KidozSDK {
    /** The publisher app id; null until a start sets one. */
    public static String appId;

    private KidozSDK() {
    }

    public static String getAppId() {
        return appId;
    }

    public static String getSDKVersion() {
        return "9.0";
    }
}
