// Stand-in for the Pangle banner load listener; implementers override either onAdLoaded form.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    default void onAdLoaded(PAGBannerAd ad) {
        onAdLoaded((Object) ad);
    }

    default void onAdLoaded(Object ad) {
    }

    void onError(int code, String message);
}
