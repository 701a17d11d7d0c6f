// Stand-in for the Unity Ads token store: keeps the last native token it was given.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static volatile String nativeToken;

    private InMemoryTokenStorage() {
    }

    public static void OooO00o(String token) {
        nativeToken = token;
    }
}
