// Stand-in for the Kidoz interstitial events.
package com.kidoz.sdk.api.ads.fullscreen.interstitial;

import com.kidoz.sdk.api.general.KidozError;

public interface InterstitialAdCallback {
    void onAdLoaded(InterstitialAd ad);

    void onAdFailedToLoad(KidozError error);

    void onAdImpression();

    void onAdShown(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad);

    void onAdFailedToShow(KidozError error);
}
