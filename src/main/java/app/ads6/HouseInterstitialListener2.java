/*
 * House-ad interstitial callbacks for one placement, whose index tags each analytics event, for
 * example index 3 gives the label "Interstitial_3". A load tells the helper, then shows
 * AdController.primaryAd only when it has a non-empty item list, hiding progress and telling the
 * helper it stopped. A null item list instead reports "Failed to show : No Ad" to the dialog's own
 * listener, while an empty list is skipped silently. Failure, click and close callbacks forward to
 * AdController, AdFailureHandler and AdManager2's interstitial helper.
 */
package app.ads6;

import android.app.Activity;

import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import ads.callbacks.InterstitialAdListener2;
import ads.promote.ui.InterstitialDialog;
import app.config.AppConfig;
import app.core.AnalyticsUtils;

public final class HouseInterstitialListener2 implements InterstitialAdListener2
{
    public final int placementIndex;
    public final Activity activity;

    public HouseInterstitialListener2(final Activity activity, final int placementIndex)
    {
        this.placementIndex = placementIndex;
        this.activity = activity;
    }

    @Override
    public final void onInterstitialAdFailed(final String errorMessage)
    {
        // Display mode 2 only hides the progress indicator; any other mode goes through
        // AdFailureHandler.
        if (AppConfig.interstitialDisplayMode == 2)
        {
            AdController.hideProgress(activity);
        }
        else
        {
            AdFailureHandler.onInterstitialFailed(activity);
        }
        if (AdManager2.hasInterstitialHelper())
        {
            AdManager2.interstitialHelper.onAdFailed();
        }
        AnalyticsUtils.logEvent2(activity, "HOUSE_INTER_FAILED");
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Interstitial, "HOUSE", "Interstitial_" + this.placementIndex);
    }

    @Override
    public final void onInterstitialAdClicked()
    {
        // Counts the click against the house "interstitial" placement through AdController.
        AdController.recordHouseClick(activity, "interstitial");
        GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Interstitial, "HOUSE", "Interstitial_" + placementIndex);
    }

    @Override
    public final void onInterstitialAdClosed()
    {
        if (AdManager2.hasInterstitialHelper())
        {
            AdManager2.interstitialHelper.onAdClosed();
        }
    }

    @Override
    public final void onInterstitialAdLoaded()
    {
        if (AdManager2.hasInterstitialHelper())
        {
            AdManager2.interstitialHelper.onAdLoaded();
        }

        // Assumes AdController.primaryAd is already set; a null dialog throws here.
        InterstitialDialog interstitialDialog = AdController.primaryAd;
        boolean canShow;
        if (interstitialDialog.adItems != null)
        {
            canShow = !interstitialDialog.adItems.isEmpty();
        }
        else
        {
            if (interstitialDialog.listener != null)
            {
                interstitialDialog.listener.onInterstitialAdFailed("Failed to show : No Ad");
            }
            canShow = false;
        }

        if (canShow)
        {
            AdController.primaryAd.show();
            GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.Interstitial, "HOUSE", "Interstitial_" + placementIndex);
            AdController.hideProgress(activity);
            if (AdManager2.hasInterstitialHelper())
            {
                AdManager2.interstitialHelper.onAdStopped();
            }
        }
        // Logged on every load callback, whether or not the dialog was shown.
        AnalyticsUtils.logEvent2(activity, "house_interstitial_impression");
    }
}
