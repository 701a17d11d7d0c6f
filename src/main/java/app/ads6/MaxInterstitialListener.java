/*
 * Handles MAX interstitial events. On load it shows MaxAdsHelper.interstitialAd right away, and it
 * reports display, close, failure and click to the shared interstitial helper, to analytics and to
 * GameAnalytics. Clicks feed the "MAX_interstitial" counters checked by MaxAdsHelper.isCapped.
 */
package app.ads6;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import app.core.AnalyticsUtils;
import app.config.AppConfig;

public final class MaxInterstitialListener implements MaxAdViewAdListener {

    public final Activity activity;

    public MaxInterstitialListener(Activity act) {
        activity = act;
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        // Counts against MaxAdsHelper.isCapped(ctx, max, "interstitial").
        MaxAdsHelper.recordClick(activity, "interstitial");
        GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Interstitial, "MAX", "ad_unit");
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        // onAdStopped is sent when the ad is displayed, not when it loads.
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdStopped();
        }
        AnalyticsUtils.logEvent2(activity, "max_interstitial_impression");
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        // onAdHidden is the close signal for the helper.
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdClosed();
        }
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdLoaded();
        }

        // Shows the ad only if the static ad exists and is ready; the progress bar is hidden only
        // in that case, and otherwise it stays up.
        if (MaxAdsHelper.interstitialAd != null && MaxAdsHelper.interstitialAd.isReady()) {
            MaxAdsHelper.interstitialAd.showAd();
            MaxAdsHelper.hideProgressBar(activity);
        }
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError e) {
        // With INTERSTITIAL_AD_NETWORK at 3 this just hides the progress bar; other values call
        // AdFailureHandler.onInterstitialFailed. The helper's onAdFailed and both failure events
        // fire either way.
        if (AppConfig.INTERSTITIAL_AD_NETWORK == 3) {
            MaxAdsHelper.hideProgressBar(activity);
        } else {
            AdFailureHandler.onInterstitialFailed(activity);
        }
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdFailed();
        }

        AnalyticsUtils.logEvent2(activity, "MAX_INTER_FAILED");
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Interstitial, "MAX", "ad_unit");
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError err) {
    }

    @Override
    public void onAdCollapsed(@NonNull MaxAd ad) {
    }


    @Override
    public void onAdExpanded(@NonNull MaxAd ad) {
    }
}
