/*
 * Handles full-screen events of an interstitial kept in AdManager. A click is counted against the
 * interstitial cap and reported to GameAnalytics under ADMOB1. Once the ad shows, AdManager's
 * stored ad is cleared, since an AdMob interstitial shows only once; then the overlay is hidden,
 * the helper told to stop, the next interstitial preloaded and an impression logged. Dismissal
 * tells the helper the ad closed.
 */
package app.ads6;

import android.app.Activity;

import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.core.AnalyticsUtils;

public final class Admob1InterstitialCallback extends FullScreenContentCallback {
    public final Activity activity;

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
        AdManager.recordAdClick(activity, "interstitial");
        GameAnalytics.addAdEvent(
                GAAdAction.Clicked, 
                GAAdType.Interstitial, 
                "ADMOB1", 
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
        AdManager.interstitialAd = null;
        final Activity activity2 = activity;
        AdManager.hideProgress(activity2);
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdStopped();
        }
        AdManager.loadInterstitial(activity2);
        AnalyticsUtils.logEvent2(activity2, "ADMOB1_interstitial_impression");
    }

    public Admob1InterstitialCallback(Activity act) {
        this.activity = act;
    }
}
