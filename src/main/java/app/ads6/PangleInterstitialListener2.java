/*
 * Forwards a shown Pangle interstitial's show, click and dismiss events to the interstitial helper
 * and to analytics, taking the activity from the load listener it was built with.
 */
package app.ads6;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import app.core.AnalyticsUtils;

public final class PangleInterstitialListener2 implements PAGInterstitialAdInteractionListener {
    public final PangleInterstitialLoadListener2 adHolder;

    public PangleInterstitialListener2(PangleInterstitialLoadListener2 adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAdShowed() {
        // Showing sends onAdStopped to the helper before the impression is logged.
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdStopped();
        }
        AnalyticsUtils.logEvent2(adHolder.activity, "PANGLE_interstitial_impression");
    }

    @Override
    public void onAdClicked() {
        // Counts the click through PangleAds.recordClick with ad type "interstitial", alongside a
        // GameAnalytics click event.
        PangleAds.recordClick(adHolder.activity, "interstitial");

        GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Interstitial, "PANGLE", "ad_unit");
    }

    @Override
    public void onAdDismissed() {
        PAGInterstitialAd ad = PangleAds.interstitialAd;
        // Dismissal is the helper's onAdClosed signal.
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdClosed();
        }
    }
}
