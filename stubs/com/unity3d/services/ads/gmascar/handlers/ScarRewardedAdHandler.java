// Stand-in for the Unity Ads SCAR rewarded handler (see ScarAdHandler).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler extends ScarAdHandler {
}
