// Stand-in for the Vungle SDK's rewarded ad listener (renamed copy, package adsdk): the interstitial events and the reward.
package adsdk;

import com.vungle.ads.OooO_2;

public interface RewardedAdListener extends InterstitialAdListener2 {
    void onAdRewarded(OooO_2 ad);
}
