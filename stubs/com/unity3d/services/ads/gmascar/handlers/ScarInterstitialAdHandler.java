// Stand-in for the Unity Ads SCAR interstitial handler (see ScarAdHandler).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler extends ScarAdHandler {
}
