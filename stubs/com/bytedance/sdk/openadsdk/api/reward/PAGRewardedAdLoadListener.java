// Stand-in for the Pangle rewarded load listener; implementers override either onAdLoaded form.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    default void onAdLoaded(PAGRewardedAd ad) {
        onAdLoaded((Object) ad);
    }

    default void onAdLoaded(Object ad) {
    }

    void onError(int code, String message);
}
