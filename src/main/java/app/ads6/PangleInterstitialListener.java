/*
 * Reacts to interaction events of a Pangle interstitial for one activity. A click is recorded
 * under the interstitial type through PangleAds and reported to GameAnalytics as a PANGLE click.
 * Showing stops the interstitial helper and logs an impression, and dismissal tells the helper the
 * ad closed. Helper calls happen only when AdManager2 reports a helper.
 */
package app.ads6;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import app.core.AnalyticsUtils;

public final class PangleInterstitialListener implements PAGInterstitialAdInteractionListener {
    public final Activity activity;

    @Override
    public final void onAdClicked() {
        PangleAds.recordClick(activity, "interstitial");
        GameAnalytics.addAdEvent(
                GAAdAction.Clicked, 
                GAAdType.Interstitial, 
                "PANGLE", 
                "ad_unit");
    }

    @Override
    public final void onAdDismissed() {
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdStopped();
        }
        PAGInterstitialAd ad = PangleAds.interstitialAd;
        AnalyticsUtils.logEvent2(activity, "PANGLE_interstitial_impression");
    }

    public PangleInterstitialListener(Activity act) {
        this.activity = act;
    }
}
