/*
 * After the Pangle SDK initializes, tells the interstitial helper that ads are ready and, when ad
 * type 7 is enabled, starts loading a Pangle interstitial for PangleAds.placementId.
 */
package app.ads6;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public final class PangleInitListener implements PAGSdk.PAGInitCallback {

    public final Context context;

    public PangleInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void success() {
        PAGInterstitialAd ad = PangleAds.interstitialAd;
        // The helper is notified before the interstitial load request, whether or not that request
        // is made.
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdReady();
        }
        // Without this flag no interstitial is requested, and PangleAds.interstitialAd keeps its
        // prior value.
        if (AdManager2.isAdTypeEnabled(7)) {
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            PangleInterstitialLoadListener loadListener = new PangleInterstitialLoadListener();
            // The loaded ad reaches PangleAds.interstitialAd through
            // PangleInterstitialLoadListener; it is not shown here.
            PAGInterstitialAd.loadAd(PangleAds.placementId, request, loadListener);
        }
    }

    @Override
    public void fail(int code, String msg) {
        PAGInterstitialAd ad = PangleAds.interstitialAd;
    }
}
