/*
 * Reacts to Google Mobile Ads events for a native TemplateView. A click hides the template,
 * records the click and requests a new native ad. A load failure logs analytics and may pass to
 * AdFailureHandler, and an impression is logged.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;

import app.ads.api.AdManager;
import app.config.AppConfig;
import app.core.AnalyticsUtils;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeTemplateAdListener extends AdListener {
    public final Activity activity;
    public final TemplateView templateView;

    public NativeTemplateAdListener(Activity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public final void onAdClicked() {
        // The template is hidden first, then recordClick counts the click and loadNativeAd
        // requests a replacement for the same Activity.
        this.templateView.setVisibility(View.GONE);
        Activity activity = this.activity;
        AdManager3.recordClick(activity, "native");
        AdManager3.loadNativeAd(activity);

        GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.RewardedVideo, "CleverAds", "ad_unit");

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = loadAdError.getMessage();
        AdManager interstitialAd2 = AdManager3.interstitialAd;
        Activity activity = this.activity;
        AnalyticsUtils.logEvent2(activity, "CleverAds_NATIVE_FAILED");
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.RewardedVideo, "CleverAds", "ad_unit");
        // Fallback type 8 skips the failure handler; any other value passes the Activity to
        // AdFailureHandler.onNativeFailed.
        if (AppConfig.nativeFallbackType != 8) {
            AdFailureHandler.onNativeFailed(activity);
        }
    }

    @Override
    public final void onAdImpression() {
        AdManager interstitialAd2 = AdManager3.interstitialAd;
        AnalyticsUtils.logEvent2(this.activity, "CleverAds_NATIVE_IMPRESSION");
    }
}
