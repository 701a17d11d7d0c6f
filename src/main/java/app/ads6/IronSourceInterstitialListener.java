/*
 * Reacts to IronSource interstitial events: it shows the ad as soon as it loads, hides the
 * progress bar, and reports load, failure, click and close to the shared interstitial helper and
 * to analytics. Clicks go to the "IS_interstitial" counters through
 * IronSourceBannerHelper.recordClick.
 */
package app.ads6;

import android.app.Activity;

import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.core.AnalyticsUtils;
import app.config.AppConfig;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final Activity activity;

    public IronSourceInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSourceBannerHelper.hideProgressBar(activity);
        // The helper hears onAdLoaded and then onAdStopped, both before the show call below.
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdLoaded();
        }
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdStopped();
        }
        // Show the interstitial as soon as it is ready
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(AppConfig.IS_INTERSTITIAL_PLACEMENT);
        }
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // When INTERSTITIAL_AD_NETWORK is 6, the failure only hides the progress bar; otherwise
        // AdFailureHandler.onInterstitialFailed takes over. onAdFailed and both failure events are
        // sent in either case.
        if (AppConfig.INTERSTITIAL_AD_NETWORK == 6) {
            IronSourceBannerHelper.hideProgressBar(activity);
        } else {
            AdFailureHandler.onInterstitialFailed(activity);
        }
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdFailed();
        }

        AnalyticsUtils.logEvent2(activity, "IS_INTER_FAILED");
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Interstitial, "IS", "ad_unit");

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        // Counts toward the cap that IronSourceBannerHelper.isCapped(ctx, max, "interstitial")
        // checks.
        IronSourceBannerHelper.recordClick(activity, "interstitial");

        GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Interstitial, "IS", "ad_unit");

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Closing is reported to the helper only here; the show-success, show-failure and opened
        // events do nothing.
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdClosed();
        }
    }
}
