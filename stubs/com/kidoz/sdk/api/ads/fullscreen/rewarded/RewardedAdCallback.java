// Stand-in for the Kidoz rewarded events.
package com.kidoz.sdk.api.ads.fullscreen.rewarded;

import com.kidoz.sdk.api.general.KidozError;

public interface RewardedAdCallback {
    void onAdLoaded(RewardedAd ad);

    void onAdFailedToLoad(KidozError error);

    void onAdImpression();

    void onAdShown(RewardedAd ad);

    void onAdClosed(RewardedAd ad);

    void onAdFailedToShow(KidozError error);

    void onRewardReceived();
}
