// Stand-in for the Unity Ads native token generator's listener: told the token once it is ready.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
