/*
 * Handles callbacks from a house interstitial. Load, close and stop events go to AdManager2's
 * interstitial helper when one exists. After a load, AdController.secondaryAd is shown only if it
 * has items. Show, click and failure events go to GameAnalytics tagged with the placement index.
 * On failure, AppConfig.interstitialFallbackType chooses between only hiding the progress view and
 * handing the Activity to AdFailureHandler.
 */
package app.ads6;

import android.app.Activity;

import app.config.AppConfig;
import app.core.AnalyticsUtils;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import ads.callbacks.InterstitialAdListener2;
import ads.promote.ui.InterstitialDialog;

public final class HouseInterstitialListener implements InterstitialAdListener2 {

    /**
     * Appended to the analytics label, so index 3 gives "Interstitial_3".
     */
    public final int placementIndex;
    public final Activity activity;

    public HouseInterstitialListener(Activity activity, int i) {
        this.placementIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onInterstitialAdFailed(String str) {

        // Fallback type 2 only hides the progress view; any other value passes the failure on to
        // AdFailureHandler.
        if (AppConfig.interstitialFallbackType == 2) {
            AdController.hideProgress(this.activity);
        } else {
            AdFailureHandler.onInterstitialFailed(this.activity);
        }
        AnalyticsUtils.logEvent2(this.activity, "HOUSE_INTER_FAILED");
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Interstitial, "HOUSE", "Interstitial_" + placementIndex);

    }


    @Override
    public final void onInterstitialAdClicked() {

            AdController.recordHouseClick(this.activity, "interstitial");
            GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Interstitial, "HOUSE", "Interstitial_" + placementIndex);

    }

    @Override
    public final void onInterstitialAdClosed() {
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdClosed();
        }
    }

    @Override
    public final void onInterstitialAdLoaded() {
        boolean z = true;
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdLoaded();
        }

        // The dialog can be shown only when its item list exists and is non-empty; a null list
        // also reports a failure to the dialog's own listener.
        InterstitialDialog interstitialDialog = AdController.secondaryAd;
        if (interstitialDialog.adItems != null) {
            z = true ^ interstitialDialog.adItems.isEmpty();
        } else {
            if (interstitialDialog.listener != null) {
                interstitialDialog.listener.onInterstitialAdFailed("Failed to show : No Ad");
            }
            z = false;
        }

        // Once the dialog is shown, the progress view is hidden and the helper is told the ad
        // stopped; the impression event below is logged even when nothing was shown.
        if (z) {
            AdController.secondaryAd.show();

            GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.Interstitial, "HOUSE", "Interstitial_" + placementIndex);

                AdController.hideProgress(this.activity);


            if (AdManager2.hasInterstitialHelper()) {
                AdManager2.interstitialHelper.onAdStopped();
            }
        }
        AnalyticsUtils.logEvent2(this.activity, "house_interstitial_impression");

    }
}
