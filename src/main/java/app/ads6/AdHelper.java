/*
 * Loads AdMob banner, native and interstitial ads into a screen's views, sharing one AdRequest and
 * one banner view across callers through static fields. Banner and native loads first ask
 * shouldShowAd whether that type's click cap is reached; if so they skip AdMob and, unless the
 * mode is 5, hand the slot to AdFailureHandler. Clicks go through recordAdClick under per-type
 * keys that shouldShowAd reads back through CasPrefs. A failed banner or native load also goes to
 * AdFailureHandler, and a clicked one starts a fresh load.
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.smithtommy.tvdemocode.R;

import app.config.AppConfig;
import app.core.AnalyticsUtils;
import app.ads.Strings;
import templates.NativeTemplateStyle;

public final class AdHelper {
    public static final String bannerAdUnitId;
    /**
     * The single live banner; each loadBanner call detaches and destroys the previous one before
     * creating its replacement.
     */
    public static AdView bannerAdView;
    public static final String fallbackAdUnitId;
    public static final String interstitialAdUnitId;
    public static final String nativeAdUnitId;
    public static final int bannerLimit;
    public static final int nativeLimit;
    public static boolean initialized;
    /**
     * Latest loaded interstitial, stored by loadInterstitial's callback and by
     * Admob2InterstitialLoadCallback, and cleared by Admob2InterstitialCallback once the ad shows.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Shared by every load; created here without keywords if still null, and replaced by
     * AdMobSecondaryInitListener with one carrying the configured keywords.
     */
    public static AdRequest adRequest;

    static {
        // Unit ids and limits are copied once when the class loads, so later changes to AppConfig
        // are not seen here.
        bannerAdUnitId = AppConfig.bannerAdUnitId;
        fallbackAdUnitId = AppConfig.fallbackAdUnitId;
        interstitialAdUnitId = AppConfig.interstitialAdUnitId;
        nativeAdUnitId = AppConfig.nativeAdUnitId;
        bannerLimit = AppConfig.bannerLimit;
        nativeLimit = AppConfig.nativeLimit;
    }

    public static void loadBanner(final Activity activity) {
        // A reached cap skips the AdMob request; with bannerMode 5 nothing more happens, and any
        // other mode hands the slot to AdFailureHandler.
        if (shouldShowAd(activity, bannerLimit, "banner")) {
            if (AppConfig.bannerMode != 5) {
                AdFailureHandler.onBannerFailed(activity);
            }
            return;
        }

        final FrameLayout container = (FrameLayout) activity.findViewById(R.id.banner_ad_container);

        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }

        // The old banner is detached, its parent hidden and the view destroyed, so only one AdView
        // stays alive.
        if (bannerAdView != null) {
            ViewGroup parent = (ViewGroup) bannerAdView.getParent();
            if (parent != null) {
                parent.removeView(bannerAdView);
                parent.setVisibility(View.GONE);
            }
            bannerAdView.setVisibility(View.GONE);
            bannerAdView.destroy();
        }

        bannerAdView = new AdView(activity);
        AdSize adSize = AdSize.BANNER;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(bannerAdUnitId);

        final Activity adActivity = activity;

        AdView adView = bannerAdView;
        // Clearing and showing the container undoes the hide done when a banner is clicked.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        if (adView != null) {
            ViewGroup adParent = (ViewGroup) adView.getParent();
            if (adParent != null) {
                adParent.removeView(adView);
            }
            adView.setVisibility(View.VISIBLE);
        }
        container.addView(bannerAdView);
        container.invalidate();
        bannerAdView.loadAd(adRequest);

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                if (AppConfig.bannerMode != 5) {
                    AdFailureHandler.onBannerFailed(activity);
                }
                String errorMsg = error.getMessage();
            }

            @Override
            public final void onAdImpression() {
            }

            @Override
            public final void onAdOpened() {
            }

            @Override
            public final void onAdClicked() {
                // A click is counted, the container hidden and the banner reloaded right away, so
                // that reload's cap check already sees this click; once the limit is hit it falls
                // back instead.
                AdHelper.recordAdClick(adActivity, "banner");
                container.setVisibility(View.GONE);
                AdHelper.loadBanner(adActivity);
            }

            @Override
            public final void onAdClosed() {
            }
        });
    }

    public static void loadNative(final Activity activity) {
        final TemplateView templateView = (TemplateView) activity.findViewById(R.id.my_template);
        // The template stays hidden until onNativeAdLoaded shows it, including when the cap is
        // reached.
        templateView.setVisibility(View.GONE);

        // This check passes nativeLimit, so native clicks are capped by the native limit.
        if (shouldShowAd(activity, nativeLimit, "native")) {
            // Both branches return; the mode only decides whether AdFailureHandler gets the slot.
            if (AppConfig.nativeMode != 5) {
                AdFailureHandler.onNativeFailed(activity);
                return;
            }
            return;
        }

        int colorPrimaryDark = ContextCompat.getColor(activity, R.color.colorPrimaryDark);
        final ColorDrawable colorDrawable = new ColorDrawable(colorPrimaryDark);
        // Color.parseColor needs a form such as #RRGGBB and throws IllegalArgumentException for a
        // value it cannot parse.
        ColorDrawable bgColor = new ColorDrawable(Color.parseColor(AppConfig.backgroundColor));

        NativeTemplateStyle style = new NativeTemplateStyle();
        style.primaryTextBackground = colorDrawable;
        style.secondaryTextBackground = colorDrawable;
        style.tertiaryTextBackground = colorDrawable;
        style.mainBackground = colorDrawable;
        style.backgroundColorDrawable = bgColor;
        style.primaryTextColor = Color.WHITE;
        style.secondaryTextColor = Color.WHITE;
        style.tertiaryTextColor = Color.WHITE;
        style.ctaTextColor = Color.WHITE;

        templateView.setStyles(style);

        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }

        AdLoader.Builder adBuilder = new AdLoader.Builder(activity, nativeAdUnitId);
        // AdLoader.Builder methods return the same builder, so building loaderBuilder includes
        // both the load listener and the ad listener.
        AdLoader.Builder loaderBuilder = adBuilder;
        AdLoader.Builder forNativeAd = loaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                templateView.setNativeAd(nativeAd);
                templateView.setVisibility(View.VISIBLE);
            }
        });

        AdListener adListener = new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                String errorMsg = error.getMessage();
                if (AppConfig.nativeMode != 5) {
                    AdFailureHandler.onNativeFailed(activity);
                }
            }

            @Override
            public final void onAdClicked() {
                // Reload comes before recording, so the reload's cap check runs before this click
                // is counted.
                AdHelper.loadNative(activity);
                AdHelper.recordAdClick(activity, "native");
            }
        };
        forNativeAd.withAdListener(adListener);

        loaderBuilder.build().loadAd(adRequest);
    }

    public static void hideProgressBar(final Activity activity) {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.progressBarLayout);
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    // Returns true once the click limit for this ad type has been reached.
    public static boolean shouldShowAd(Context ctx, int clickLimit, String adType) {
        // For adType "banner", recordAdClick writes the count under "ADMOB2_banner_click_count";
        // these keys must match it for the cap to apply per type.
        String lastClickKey = Strings.concatThree("ADMOB2_", adType, "_last_click");
        String countKey = Strings.concatThree("ADMOB2_", adType, "_click_count");
        boolean reached = CasPrefs.isLimitReached(ctx, clickLimit, countKey, lastClickKey);
        return reached;
    }

    public static void loadInterstitial(Context ctx) {
        int priority = 5;
        // The load runs only when AdManager2.isAdTypeEnabled(5) is true.
        boolean enabled = AdManager2.isAdTypeEnabled(priority);
        if (enabled) {
            if (adRequest == null) {
                adRequest = new AdRequest.Builder().build();
            }

            // This callback only stores the ad; it sets no full-screen callback and does not show
            // it, unlike Admob2InterstitialLoadCallback.
            InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public final void onAdFailedToLoad(@NonNull LoadAdError error) {
                    super.onAdFailedToLoad(error);
                }
            };
            InterstitialAd.load(ctx, interstitialAdUnitId, adRequest, loadCallback);
        }
    }

    /**
     * Records a click in CasPrefs under the per-type keys that shouldShowAd checks, then logs the
     * count key as an analytics event.
     */
    public static void recordAdClick(Activity activity, String adType) {
        String lastClickKey = Strings.concatThree("ADMOB2_", adType, "_last_click");
        String countKey = "ADMOB2_" + adType + "_click_count";
        CasPrefs.recordClick(activity, countKey, lastClickKey);
        AnalyticsUtils.logEvent2(activity, countKey);
    }
}
