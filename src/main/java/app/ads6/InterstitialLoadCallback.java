/*
 * Handles the result of loading an interstitial for one activity. On success it stores the ad in
 * AdManager, hides the progress layout, shows the ad at once and tells the AdManager2 interstitial
 * helper. On failure it clears the stored ad, runs the fallback or hides the progress layout,
 * notifies the helper, and logs the failure to analytics and GameAnalytics.
 */
package app.ads6;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.config.AppConfig;
import app.core.AnalyticsUtils;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Activity activity;

    public InterstitialLoadCallback(final Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        AdManager.interstitialAd = ad;
        // The full-screen callback is set before show so the shown ad's events reach
        // Admob1InterstitialCallback.
        AdManager.interstitialAd.setFullScreenContentCallback(new Admob1InterstitialCallback(activity));
        AdManager.hideProgress(activity);
        if (AdManager.interstitialAd != null) {
            AdManager.interstitialAd.show(activity);
            GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.Interstitial, "ADMOB1", "ad_unit");
        }
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AdManager.interstitialAd = null;
        // With interstitialFallbackMode 1 the progress layout is just hidden; otherwise
        // AdFailureHandler.onInterstitialFailed takes over.
        if (AppConfig.interstitialFallbackMode == 1) {
            AdManager.hideProgress(activity);
        } else {
            AdFailureHandler.onInterstitialFailed(activity);
        }
        if (AdManager2.hasInterstitialHelper()) {
            final String loadAdErrorMessage = loadAdError.getMessage();
            AdManager2.interstitialHelper.onAdFailed();
        }
        AnalyticsUtils.logEvent2(activity, "ADMOB1" + "_" + "INTER_FAILED");
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Interstitial, "ADMOB1", "ad_unit");
    }

}
