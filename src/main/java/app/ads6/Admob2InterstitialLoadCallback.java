/*
 * Receives the result of an interstitial load for one activity and shows the ad right away. On
 * success the ad is stored in AdHelper and given an Admob2InterstitialCallback; the overlay is
 * hidden, the ad shown and the helper told it loaded. On failure the stored ad is cleared; mode 5
 * just hides the overlay, and other modes go to AdFailureHandler. The failure is then reported to
 * the helper, to local analytics and to GameAnalytics.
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

public final class Admob2InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    @Override
    public final void onAdLoaded(@NonNull final InterstitialAd interstitial) {
        AdHelper.interstitialAd = interstitial;
        InterstitialAd ad = interstitial;
        final Activity activity2 = activity;
        // The full-screen callback is set before show, so the show and click events of this ad
        // reach Admob2InterstitialCallback.
        ad.setFullScreenContentCallback(new Admob2InterstitialCallback(activity2));
        AdHelper.hideProgressBar(activity2);
        InterstitialAd adObj = AdHelper.interstitialAd;
        if (adObj != null) {
            adObj.show(activity2);
            GameAnalytics.addAdEvent(
                    GAAdAction.Show, 
                    GAAdType.Interstitial, 
                    "ADMOB2", 
                    "ad_unit");
        }
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError error) {
        AdHelper.interstitialAd = null;

        final int interstitialMode = AppConfig.interstitialMode;
        final Activity activity2 = activity;
        if (interstitialMode == 5) {
            AdHelper.hideProgressBar(activity2);
        } else {
            AdFailureHandler.onInterstitialFailed(activity2);
        }

        if (AdManager2.hasInterstitialHelper()) {
            error.getMessage();
            AdManager2.interstitialHelper.onAdFailed();
        }

        AnalyticsUtils.logEvent2(activity2, "ADMOB2_INTER_FAILED");

        GameAnalytics.addAdEvent(
                GAAdAction.FailedShow, 
                GAAdType.Interstitial, 
                "ADMOB2", 
                "ad_unit");
    }

    public Admob2InterstitialLoadCallback(Activity act) {
        this.activity = act;
    }
}
