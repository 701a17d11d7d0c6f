// Stand-in for the Pangle native load listener; implementers override either onAdLoaded form.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    default void onAdLoaded(PAGNativeAd ad) {
        onAdLoaded((Object) ad);
    }

    default void onAdLoaded(Object ad) {
    }

    void onError(int code, String message);
}
