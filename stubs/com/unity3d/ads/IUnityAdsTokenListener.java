// Stand-in for the Unity Ads token listener: told the ad token once it is ready.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
