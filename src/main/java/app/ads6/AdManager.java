/*
 * Shows and loads Google Mobile Ads banner, native and interstitial ads for an activity, keeping
 * shared state in static fields. Before showing, showBanner and showNative ask shouldSkipAd, which
 * checks stored click counts through CasPrefs. When the limit is reached or a load fails, the
 * matching AdFailureHandler method runs unless the configured fallback mode is 1. Clicks are
 * recorded by recordAdClick, and the clicked banner or native ad is reloaded. The shared adRequest
 * is normally built by AdInitListener.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.smithtommy.tvdemocode.R;

import app.config.AppConfig;
import app.core.AnalyticsUtils;
import templates.NativeTemplateStyle;
import app.ads.Strings;

public final class AdManager {

    public static final String primaryAdUnitId = AppConfig.primaryAdUnitId;
    public static final String bannerUnitId = AppConfig.bannerUnitId;
    public static final String interstitialUnitId = AppConfig.interstitialUnitId;
    public static final String nativeUnitId = AppConfig.nativeUnitId;
    public static final int placementBanner = AppConfig.placementBanner;
    public static final int adFrequency = AppConfig.adFrequency;
    /**
     * Set to true by AdInitListener once SDK initialization completes.
     */
    public static boolean adsInitialized = false;
    /**
     * Request shared by every banner, native and interstitial load.
     */
    public static AdRequest adRequest;
    /**
     * The banner currently attached; it is destroyed before a new one replaces it.
     */
    public static AdView bannerView;
    /**
     * Latest loaded interstitial, written by loadInterstitial and by InterstitialLoadCallback.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Replaces any previous banner in R.id.banner_ad_container with a fresh AdView and loads it,
     * so the activity layout must contain that container.
     */
    public static void showBanner(final Activity activity) {
        if (!shouldSkipAd(activity, placementBanner, "banner")) {
            final FrameLayout bannerAdLayout = activity.findViewById(R.id.banner_ad_container);
            if (adRequest == null) {
                adRequest = new AdRequest.Builder().build();
            }
            // The old banner is detached, its parent hidden, and the banner destroyed, so only one
            // AdView is kept at a time.
            if (bannerView != null) {
                final ViewGroup parent = (ViewGroup) bannerView.getParent();
                if (parent != null) {
                    parent.removeView(bannerView);
                    parent.setVisibility(View.GONE);
                }
                bannerView.setVisibility(View.GONE);
                bannerView.destroy();
            }
            bannerView = new AdView(activity);
            bannerView.setAdSize(AdSize.BANNER);
            bannerView.setAdUnitId(bannerUnitId);
            AdView adView = bannerView;
            // The container is cleared and shown again, since a previous click hid it.
            bannerAdLayout.removeAllViews();
            bannerAdLayout.setVisibility(View.VISIBLE);
            if (adView != null) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }
                adView.setVisibility(View.VISIBLE);
            }
            bannerAdLayout.addView(bannerView);
            bannerAdLayout.invalidate();
            bannerView.loadAd(adRequest);
            bannerView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // A click counts toward the limit and hides the container. It then calls
                    // showBanner again, which either loads a new banner or, once the limit is
                    // reached, takes the fallback branch.
                    recordAdClick(activity, "banner");
                    bannerAdLayout.setVisibility(View.GONE);
                    showBanner(activity);
                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Unless bannerFallbackMode is 1, a failed load hands the activity to
                    // AdFailureHandler.onBannerFailed.
                    if (AppConfig.bannerFallbackMode != 1) {
                        AdFailureHandler.onBannerFailed(activity);
                    }
                    final String loadAdErrorMessage = loadAdError.getMessage();
                }


                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } else {
            // A skipped banner takes the same fallback path as a failed load.
            if (AppConfig.bannerFallbackMode != 1) AdFailureHandler.onBannerFailed(activity);
        }
    }

    /**
     * Loads a native ad into the TemplateView R.id.my_template, styled with the theme's dark
     * primary color and the configured background color; the view stays hidden until an ad
     * arrives.
     */
    public static void showNative(final Activity activity) {
        final TemplateView nativeAdLayout = activity.findViewById(R.id.my_template);
        nativeAdLayout.setVisibility(View.GONE);
        // The native limit check uses the banner frequency value with its own "native" keys.
        if (!shouldSkipAd(activity, placementBanner, "native")) {
            final ColorDrawable primaryColor = new ColorDrawable(
                    ContextCompat.getColor(activity, R.color.colorPrimaryDark));

            // Color.parseColor throws IllegalArgumentException if nativeBackgroundColor is not a
            // valid color string such as "#FFFFFF".
            final ColorDrawable bgColor = new ColorDrawable(
                    Color.parseColor(AppConfig.nativeBackgroundColor));

            final NativeTemplateStyle normalStyle = new NativeTemplateStyle();
            normalStyle.primaryTextBackground = primaryColor;
            normalStyle.secondaryTextBackground = primaryColor;
            normalStyle.tertiaryTextBackground = primaryColor;
            normalStyle.ctaBackground = primaryColor;
            normalStyle.backgroundColorDrawable = bgColor;
            normalStyle.primaryTextColor = Color.WHITE;
            normalStyle.secondaryTextColor = Color.WHITE;
            normalStyle.tertiaryTextColor = Color.WHITE;
            normalStyle.ctaTextColor = Color.WHITE;

            final TemplateView template = nativeAdLayout;
            template.setStyles(normalStyle);
            if (adRequest == null) {
                adRequest = new AdRequest.Builder().build();
            }
            final AdLoader adLoader;
            adLoader = new AdLoader.Builder(activity, nativeUnitId)
                    .forNativeAd(ad -> {
                        template.setNativeAd(ad);
                        template.setVisibility(View.VISIBLE);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            final String loadAdErrorMessage = adError.getMessage();
                            if (AppConfig.nativeFallbackMode != 1) {
                                AdFailureHandler.onNativeFailed(activity);
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            // The reload runs before the click is recorded, so its limit check
                            // does not yet count this click.
                            showNative(activity);
                            recordAdClick(activity, "native");
                        }
                    })
                    .build();
            adLoader.loadAd(adRequest);
        } else {
            if (AppConfig.nativeFallbackMode != 1) AdFailureHandler.onNativeFailed(activity);
        }
    }

    /**
     * Does nothing when the activity's layout has no R.id.progressBarLayout.
     */
    public static void hideProgress(final Activity activity) {
        final LinearLayout progressBarLayout = activity.findViewById(R.id.progressBarLayout);
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the ad should not be shown. For adType "banner" the keys are built from
     * "ADMOB1_", "banner" and "_last_click" or "_click_count", the same parts recordAdClick uses,
     * so the clicks it stores are the ones checked here by CasPrefs.isLimitReached with the given
     * frequency.
     */
    public static boolean shouldSkipAd(final Context context, final int frequency, final String adType) {
        final String lastClick = Strings.concatThree("ADMOB1_", adType, "_last_click");
        final String countKey = Strings.concatThree("ADMOB1_", adType, "_click_count");
        return CasPrefs.isLimitReached(context, frequency, countKey, lastClick);
    }

    /**
     * Preloads an interstitial into interstitialAd without showing it, and only when
     * AdManager2.isAdTypeEnabled(1) is true; a failed load leaves the previous value in place.
     */
    public static void loadInterstitial(final Context context) {
        if (AdManager2.isAdTypeEnabled(1)) {
            if (adRequest == null) {
                adRequest = new AdRequest.Builder().build();
            }
            final AdRequest request = adRequest;
            final InterstitialAdLoadCallback loadCallback;
            loadCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }
            };
            InterstitialAd.load(context, interstitialUnitId, request, loadCallback);
        }
    }

    /**
     * Stores the click under the keys shouldSkipAd reads and logs an analytics event named after
     * the count key, e.g. "ADMOB1_banner_click_count".
     */
    public static void recordAdClick(final Activity activity, final String adType) {
        final String date = Strings.concatThree("ADMOB1_", adType, "_last_click");
        final String clicks = "ADMOB1_" + adType + "_click_count";
        CasPrefs.recordClick(activity, clicks, date);
        AnalyticsUtils.logEvent2(activity, clicks);
    }
}
