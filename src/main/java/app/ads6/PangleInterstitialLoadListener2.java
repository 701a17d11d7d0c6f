/*
 * Shows a Pangle interstitial as soon as it loads, after hiding the progress view. AdManager2's
 * interstitial helper, when present, is told of each load and failure.
 */
package app.ads6;

import android.app.Activity;

import app.config.AppConfig;
import app.core.AnalyticsUtils;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

public final class PangleInterstitialLoadListener2 implements PAGInterstitialAdLoadListener {
    public final Activity activity;

    public PangleInterstitialLoadListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(PAGInterstitialAd pAGInterstitialAd) {
        PAGInterstitialAd interstitialAd = PangleAds.interstitialAd;
        Activity activity = this.activity;
        PangleAds.hideProgress(activity);
        // The listener is attached before show, so callbacks from the displayed ad reach
        // PangleInterstitialListener2.
        pAGInterstitialAd.setAdInteractionListener(new PangleInterstitialListener2(this));
        pAGInterstitialAd.show(activity);

        // The helper hears of the load only after show has been called.
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdLoaded();
        }
    }

    @Override
    public final void onError(int i, String str) {
        PAGInterstitialAd interstitialAd = PangleAds.interstitialAd;
        // Here type 7 only hides the progress view and other types go to AdFailureHandler; the
        // helper and analytics are notified in both cases.
        if (AppConfig.interstitialFallbackType == 7) {
            PangleAds.hideProgress(this.activity);
        } else {
            AdFailureHandler.onInterstitialFailed(this.activity);
        }
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdFailed();
        }
        AnalyticsUtils.logEvent2(this.activity, "PANGLE_INTER_FAILED");

        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Interstitial, "PANGLE", "ad_unit");
    }
}
