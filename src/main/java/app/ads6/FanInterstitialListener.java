/*
 * Audience Network interstitial listener that connects SDK callbacks to the shared interstitial
 * helper, click limits and analytics. A load immediately shows the ad held in
 * FanAdManager.interstitialAd, after telling the helper it has loaded and stopped. Errors either
 * just hide the progress bar or go to AdFailureHandler, depending on the display mode, and
 * dismissal is passed on to the helper as a close.
 */
package app.ads6;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import app.config.AppConfig;
import app.core.AnalyticsUtils;

public final class FanInterstitialListener implements InterstitialAdListener
{
    public final Activity activity;

    public FanInterstitialListener(final Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(final Ad ad)
    {
        // Counts toward the "interstitial" placement limit read by FanAdManager.isFanClickLimited.
        FanAdManager.recordFanClick(activity, "interstitial");
        GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Interstitial, "FAN", "ad_unit");
    }

    @Override
    public final void onAdLoaded(final Ad ad)
    {
        FanAdManager.hideProgressBar(activity);
        if (AdManager2.hasInterstitialHelper())
        {
            AdManager2.interstitialHelper.onAdLoaded();
        }
        if (AdManager2.hasInterstitialHelper())
        {
            AdManager2.interstitialHelper.onAdStopped();
        }
        // Shows the ad stored in FanAdManager, not the callback's ad argument, and only if that ad
        // reports itself loaded.
        final InterstitialAd interstitialAd = FanAdManager.interstitialAd;
        if (interstitialAd != null && interstitialAd.isAdLoaded())
        {
            FanAdManager.interstitialAd.show();
        }
    }

    @Override
    public final void onError(final Ad ad, final AdError adError)
    {
        // Display mode 4 only hides the progress bar; any other mode hands the failure to
        // AdFailureHandler.
        if (AppConfig.interstitialDisplayMode == 4)
        {
            FanAdManager.hideProgressBar(activity);
        }
        else
        {
            AdFailureHandler.onInterstitialFailed(activity);
        }
        if (AdManager2.hasInterstitialHelper())
        {
            String.valueOf(adError);
            AdManager2.interstitialHelper.onAdFailed();
        }
        AnalyticsUtils.logEvent2(activity, "FAN_INTER_FAILED");
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad)
    {
        if (AdManager2.hasInterstitialHelper())
        {
            AdManager2.interstitialHelper.onAdClosed();
        }
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad)
    {
    }

    @Override
    public final void onLoggingImpression(final Ad ad)
    {
    }
}
