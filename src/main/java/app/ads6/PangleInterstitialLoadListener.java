/*
 * PangleInitListener passes this listener to PAGInterstitialAd.loadAd. onAdLoaded casts the result
 * to PAGInterstitialAd, so any other type would throw ClassCastException, and each successful load
 * overwrites the previous ad.
 */
package app.ads6;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

/**
 * Stores the loaded Pangle interstitial in PangleAds.interstitialAd; errors leave it
 * unchanged.
 */
public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
    @Override
    public void onAdLoaded(Object obj) {
        PangleAds.interstitialAd = (PAGInterstitialAd) obj;
    }

    @Override
    public void onError(int code, String message) {
        PAGInterstitialAd ad = PangleAds.interstitialAd;
    }
}
