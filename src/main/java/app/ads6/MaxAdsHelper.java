/*
 * Loads AppLovin MAX banners and native ads into fixed containers of the activity and caps them by
 * clicks. Each load checks the cap through isCapped, then builds a fresh ad object with its own
 * listener, and that listener swaps the view into the container once the ad loads. A click records
 * itself, hides the container and calls the same load method again, so reloading stops once the
 * cap is hit. The static interstitialAd is read by MaxInterstitialListener, and nativeAd keeps the
 * one native ad currently shown.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.smithtommy.tvdemocode.R;

import app.core.AnalyticsUtils;
import app.config.AppConfig;

public final class MaxAdsHelper {
    /**
     * Shown by MaxInterstitialListener.onAdLoaded once it is ready; nothing in this class assigns
     * it.
     */
    public static MaxInterstitialAd interstitialAd;
    /**
     * Holds the previous native ad, which is destroyed when the next one loads, so only the latest
     * stays referenced.
     */
    public static MaxAd nativeAd;

    public static void loadBanner(Activity activity) {
        // Banner and native share MAX_CLICKS_LIMIT but keep separate counters, "MAX_banner_..."
        // and "MAX_native_...". When capped with BANNER_AD_NETWORK at 3, the method just returns;
        // other values go to AdFailureHandler.onBannerFailed.
        if (isCapped(activity, AppConfig.MAX_CLICKS_LIMIT, "banner")) {
            if (AppConfig.BANNER_AD_NETWORK == 3) {
                return;
            } else {
                AdFailureHandler.onBannerFailed(activity);
                return;
            }
        }

        FrameLayout bannerContainer = activity.findViewById(R.id.banner_ad_container);

        // A new MaxAdView is created on each call; the old one stays in the container until
        // removeAllViews below.
        MaxAdView adView = new MaxAdView(AppConfig.MAX_BANNER_AD_UNIT_ID, activity);

        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Remove adView from any previous parent (if any)
                ViewGroup parent = (ViewGroup) adView.getParent();
                // Detaching first avoids adding a view that already has a parent, which Android
                // rejects with an exception.
                if (parent != null) {
                    parent.removeView(adView);
                }

                // Clear the container (remove any existing views)
                bannerContainer.removeAllViews();

                // Add adView to the container
                bannerContainer.addView(adView);

                // Show the container now that the ad is ready
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                error.getCode();
                // A failure with BANNER_AD_NETWORK at 3 leaves the container hidden; other values
                // pass to AdFailureHandler.
                if (AppConfig.BANNER_AD_NETWORK == 3) {
                    return;
                } else {
                    AdFailureHandler.onBannerFailed(activity);

                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                // Track ad click
                recordClick(activity, "banner");

                // Hide the container when user clicks
                bannerContainer.setVisibility(View.GONE);

                // Reload the ad after a click
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }

                // Goes back through the cap check, so once this click reaches MAX_CLICKS_LIMIT the
                // reload returns early and the banner stays hidden until the span expires.
                loadBanner(activity);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                error.getCode();

            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

        });

        // Set the size and layout parameters for the ad view
        MaxAdFormat adFormat = MaxAdFormat.BANNER;
        // getAdaptiveSize gives dp, and both sides are converted to pixels for the layout params.
        // For example, 50 dp at density 2 becomes 100 px.
        int height = adFormat.getAdaptiveSize(activity).getHeight();
        int width = adFormat.getAdaptiveSize(activity).getWidth();
        height = AppLovinSdkUtils.dpToPx(activity, height);
        width = AppLovinSdkUtils.dpToPx(activity, width);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        adView.setLayoutParams(params);

        // Enable adaptive banners
        adView.setExtraParameter("adaptive_banner", "true");

        // Allow auto refresh to be paused immediately
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        adView.setLocalExtraParameter("adaptive_banner_width", 350);
        int adaptiveHeight = adView.getAdFormat().getAdaptiveSize(350, activity).getHeight();

        // The view sits in the hidden container while it loads; onAdLoaded re-adds it and makes
        // the container visible.
        bannerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);

        // Load a new ad
        adView.loadAd();
        // Auto refresh is stopped right after the load starts, so a new banner appears only on a
        // click reload or a later loadBanner call.
        adView.stopAutoRefresh();
    }

    public static void loadNative(Activity activity) {
        // The layout is hidden before the cap check, so a capped or failed load leaves no old ad
        // visible.
        FrameLayout nativeLayout = activity.findViewById(R.id.native_maX_layout);
        nativeLayout.setVisibility(View.GONE);

        // Same pattern as the banner: with NATIVE_AD_NETWORK at 3 the method just returns, and
        // other values call AdFailureHandler.onNativeFailed.
        if (isCapped(activity, AppConfig.MAX_CLICKS_LIMIT, "native")) {
            if (AppConfig.NATIVE_AD_NETWORK == 3) {
                return;
            } else {
                AdFailureHandler.onNativeFailed(activity);
                return;
            }
        }

        MaxNativeAdLoader nativeLoader = new MaxNativeAdLoader(AppConfig.MAX_NATIVE_AD_UNIT_ID, activity);
        nativeLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd mediatedAd) {
                // Save ad for cleanup.
                if (nativeAd != null) {
                    // The earlier ad is destroyed through this call's loader before its reference
                    // is replaced.
                    nativeLoader.destroy(nativeAd);
                }
                nativeAd = mediatedAd;
                nativeLayout.removeAllViews();
                nativeLayout.addView(nativeAdView);
                nativeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                if (AppConfig.NATIVE_AD_NETWORK == 3) {
                    return;
                } else {
                    AdFailureHandler.onNativeFailed(activity);
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                recordClick(activity, "native");

                nativeLayout.setVisibility(View.GONE);
                // Reloading passes through the native cap check, so the click that reaches the
                // limit leaves the layout hidden.
                loadNative(activity);
            }
        });
        nativeLoader.loadAd();
    }


    public static void hideProgressBar(Activity activity) {
        LinearLayout progressBar = activity.findViewById(R.id.progressBarLayout);
        // Does nothing when the activity has no progressBarLayout view.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }


    /**
     * Returns true if ads of the given type have been clicked at least maxClicks times
     * within CLICK_SPAN_MINUTES minutes.
     */
    public static boolean isCapped(Context ctx, int maxClicks, String adType) {
        // The keys are "MAX_" + adType + "_last_click" and "MAX_" + adType + "_click_count", and
        // recordClick below builds exactly the same pair.
        String PREF_FIRST_CLICK = "MAX_" + adType + "_last_click";
        String PREF_CLICK_COUNT = "MAX_" + adType + "_click_count";
        return CasPrefs.isLimitReached(ctx, maxClicks, PREF_CLICK_COUNT, PREF_FIRST_CLICK);
    }

    public static void recordClick(Activity activity, String adType) {
        String PREF_FIRST_CLICK = "MAX_" + adType + "_last_click";
        String PREF_CLICK_COUNT = "MAX_" + adType + "_click_count";
        CasPrefs.recordClick(activity, PREF_CLICK_COUNT, PREF_FIRST_CLICK);
        // Logs the count key, such as "MAX_native_click_count", as the analytics event.
        AnalyticsUtils.logEvent2(activity, PREF_CLICK_COUNT);
    }

}
