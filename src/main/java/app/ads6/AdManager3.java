/*
 * Static state and helpers for one ad path: it checks and records per-placement click limits
 * through CasPrefs, loads a styled native ad into the activity's template view, and shows an
 * interstitial according to adMode. The click-limit keys are built the same way in isClickLimited
 * and recordClick, so a recorded click counts against the next limit check. In mode 2,
 * showInterstitial depends on the two boolean flags, which it sets but never clears, so a show or
 * a failure report happens only after other code has reset them to false. Results are reported to
 * AdManager2's interstitial helper, AdFailureHandler, and analytics.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.smithtommy.tvdemocode.R;

import app.ads.api.AdInfo2;
import app.ads.api.AdManager;
import app.config.AppConfig;
import app.core.AnalyticsUtils;
import app.ads.Strings;
import banner.BannerAdView;
import templates.NativeTemplateStyle;
import tasks.DelayedAdTask;

public final class AdManager3
{
    /**
     * Built lazily by loadNativeAd on the first unlimited load and then reused by every later
     * native load.
     */
    public static AdRequest adRequest;
    public static BannerAdView adHolder;
    /**
     * Chooses the branch in showInterstitial: 2 shows the managed interstitial, 0 reports failure
     * at once, 1 retries after a delay, and any other value does nothing.
     */
    public static int adMode = 1;
    public static AdManager interstitialAd;
    public static final String adUnitId = AppConfig.nativeAdUnitId;
    public static final int nativeClickLimit = AppConfig.nativeClickLimit;
    public static final int interstitialClickLimit = AppConfig.interstitialClickLimit;
    public static boolean bannerEnabled = true;
    /**
     * Starts true so that, in mode 2, the failure handler is not called until this flag has been
     * reset to false; showInterstitial sets it true again after each failure report.
     */
    public static boolean interstitialPending = true;
    /**
     * Starts true, which blocks both showing and failure reporting in mode 2 until it is cleared;
     * each successful show sets it true again.
     */
    public static boolean interstitialLoading = true;

    public static void hideProgressBar(final Activity activity)
    {
        LinearLayout linearLayout = activity.findViewById(R.id.progressBarLayout);
        if (linearLayout != null)
        {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keys are built from the placement type, so "native" gives keys ending "_native_click_count"
     * and "_native_last_click"; the strings must match those in recordClick.
     */
    public static boolean isClickLimited(final Context context, final int clickLimit, final String placementType)
    {
        String concatThree = Strings.concatThree("CleverAds_", placementType, "_last_click");
        return CasPrefs.isLimitReached(context, clickLimit, Strings.concatThree("CleverAds_", placementType, "_click_count"), concatThree);
    }

    public static void loadNativeAd(final Activity activity)
    {
        TemplateView templateView = activity.findViewById(R.id.my_template);
        // Hidden before any load, so an old ad is not left on screen; NativeTemplateAdListener2
        // makes it visible again only once a new ad has been bound.
        templateView.setVisibility(View.GONE);

        if (!isClickLimited(activity, nativeClickLimit, "native"))
        {
            GameAnalytics.addAdEvent(GAAdAction.Request, GAAdType.RewardedVideo, "CleverAds", "ad_unit");
            ColorDrawable mainBackground = new ColorDrawable(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            ColorDrawable backgroundColorDrawable = new ColorDrawable(Color.parseColor(AppConfig.themeColorHex));
            new ColorDrawable(ContextCompat.getColor(activity, R.color.title_color));
            NativeTemplateStyle nativeTemplateStyle = new NativeTemplateStyle();
            // One drawable serves as the main, call-to-action and both text backgrounds, and all
            // four text colours are white, so text stays readable against the dark primary colour.
            nativeTemplateStyle.mainBackground = mainBackground;
            nativeTemplateStyle.ctaBackground = mainBackground;
            nativeTemplateStyle.primaryTextBackground = mainBackground;
            nativeTemplateStyle.secondaryTextBackground = mainBackground;
            nativeTemplateStyle.backgroundColorDrawable = backgroundColorDrawable;
            nativeTemplateStyle.primaryTextColor = Color.WHITE;
            nativeTemplateStyle.secondaryTextColor = Color.WHITE;
            nativeTemplateStyle.ctaTextColor = Color.WHITE;
            nativeTemplateStyle.tertiaryTextColor = Color.WHITE;
            TemplateView myTemplateView = activity.findViewById(R.id.my_template);
            myTemplateView.setStyles(nativeTemplateStyle);
            if (adRequest == null)
            {
                adRequest = new AdRequest.Builder().build();
            }
            // The first listener binds the loaded ad to the template view; the second receives the
            // loader's general ad events.
            AdLoader adLoader = new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeTemplateAdListener2(myTemplateView)).withAdListener(new NativeTemplateAdListener(activity, myTemplateView)).build();
            adLoader.loadAd(adRequest);
        }
        else if (AppConfig.nativeDisplayMode != 8)
        {
            // Reached when the native click limit is hit; display mode 8 suppresses the failure
            // handler.
            AdFailureHandler.onNativeFailed(activity);
        }
    }

    public static void recordClick(final Activity activity, final String placementType)
    {
        String concatThree = Strings.concatThree("CleverAds_", placementType, "_last_click");
        String concatThree2 = Strings.concatThree("CleverAds_", placementType, "_click_count");
        // Writes the same count and last-click keys that isClickLimited reads, then logs the count
        // key as an analytics event.
        CasPrefs.recordClick(activity, concatThree2, concatThree);
        AnalyticsUtils.logEvent2(activity, concatThree2);
    }

    public static void showInterstitial(final Activity activity)
    {
        if (adMode == 2)
        {
            // Callback for the shown ad: a click counts toward the interstitial limit, and a show
            // hides the progress bar and tells the helper the ad has stopped.
            AdEvent.Callback rewardedAdListener = new AdEvent.Callback()
            {
                @Override
                public final void onAdClicked()
                {
                    recordClick(activity, "interstitial");
                    GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Interstitial, "CleverAds", "ad_unit");
                }

                @Override
                public final void onAdError(@NonNull String errorMessage)
                {
                }

                @Override
                public final void onAdLoaded(@NonNull AdInfo2 adInfo)
                {
                    adInfo.getNetworkName();
                }

                @Override
                public final void onAdShown(@NonNull AdInfo2 adInfo)
                {
                    adInfo.getNetworkName();
                    GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.Interstitial, "CleverAds", "ad_unit");
                    if (AdManager2.hasInterstitialHelper())
                    {
                        AdManager2.interstitialHelper.onAdStopped();
                    }
                    AnalyticsUtils.logEvent2(activity, "CleverAds_INTER_IMPRESSION");
                    hideProgressBar(activity);
                }

                @Override
                public final void onClosed()
                {
                    if (AdManager2.hasInterstitialHelper())
                    {
                        AdManager2.interstitialHelper.onAdClosed();
                    }
                }

                @Override
                public final void onComplete()
                {
                }
            };

            if (interstitialAd.isReady())
            {
                // The inner check also requires interstitialLoading to be false; while it is true,
                // a ready ad is left unshown and nothing is reported.
                if (interstitialAd.isReady() && !interstitialLoading)
                {
                    interstitialAd.show(activity, rewardedAdListener);
                    // Marks the ad as used, so calling again before the flag is reset does not
                    // show the same ad twice.
                    interstitialLoading = true;
                }
            }
            else
            {
                if (AppConfig.interstitialDisplayMode == 8)
                {
                    hideProgressBar(activity);
                }
                else if (!interstitialPending && !interstitialLoading)
                {
                    AdFailureHandler.onInterstitialFailed(activity);
                    interstitialPending = true;
                }
                // The helper and analytics are told about the failure in every not-ready case,
                // including display mode 8.
                if (AdManager2.hasInterstitialHelper())
                {
                    AdManager2.interstitialHelper.onAdFailed();
                }
                AnalyticsUtils.logEvent2(activity, "CleverAds_INTER_FAILED");
                GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Interstitial, "CleverAds", "ad_unit");
            }
        }
        else if (adMode == 0)
        {
            if (AppConfig.interstitialDisplayMode == 8)
            {
                hideProgressBar(activity);
            }
            else
            {
                AdFailureHandler.onInterstitialFailed(activity);
            }
        }
        else if (adMode == 1)
        {
            (new Handler()).postDelayed(new DelayedAdTask(activity, 2), 6000L);
        }
    }
}
