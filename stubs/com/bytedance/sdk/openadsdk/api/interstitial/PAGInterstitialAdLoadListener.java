// Stand-in for the Pangle interstitial load listener; implementers override either onAdLoaded form.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    default void onAdLoaded(PAGInterstitialAd ad) {
        onAdLoaded((Object) ad);
    }

    default void onAdLoaded(Object ad) {
    }

    void onError(int code, String message);
}
