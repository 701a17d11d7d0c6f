// Stand-in for the Unity Ads SCAR banner handler (see ScarAdHandler).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler extends ScarAdHandler {
}
