/*
 * Handles full-screen events of the interstitial kept in AdHelper. A click is counted against the
 * interstitial cap and reported to GameAnalytics under ADMOB2. Showing clears the stored ad, hides
 * the overlay, tells the helper to stop, preloads the next interstitial and logs an impression;
 * dismissal tells the helper the ad closed.
 */
package app.ads6;

import android.app.Activity;

import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.core.AnalyticsUtils;

public final class Admob2InterstitialCallback extends FullScreenContentCallback {
    public final Activity activity;

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
        AdHelper.recordAdClick(activity, "interstitial");
        GameAnalytics.addAdEvent(
                GAAdAction.Clicked, 
                GAAdType.Interstitial, 
                "ADMOB2", 
                "ad_unit");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdClosed();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Cleared before the preload below so the shown ad cannot be reused; the preload's
        // callback fills it again.
        AdHelper.interstitialAd = null;
        final Activity activity2 = activity;
        AdHelper.hideProgressBar(activity2);
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdStopped();
        }
        AdHelper.loadInterstitial(activity2);
        AnalyticsUtils.logEvent2(activity2, "ADMOB2_interstitial_impression");
    }

    public Admob2InterstitialCallback(Activity act) {
        this.activity = act;
    }
}
