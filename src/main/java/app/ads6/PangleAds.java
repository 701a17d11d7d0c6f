/*
 * Static entry point for Pangle banner and native ads. Unit IDs and limits are read from AppConfig
 * once, at class load. A per-format click limit stored through CasPrefs decides whether an ad is
 * requested with a listener that fills the screen's container, or whether the failure goes through
 * AdFailureHandler instead. Recording and checking clicks build the same key pair,
 * "PANGLE_<format>_click_count" and "PANGLE_<format>_last_click", so both sides must use the same
 * format string. bannerAd holds the latest loaded banner so that the next load can destroy it.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.config.AppConfig;
import app.core.AnalyticsUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.smithtommy.tvdemocode.R;

import app.ads.Strings;

public final class PangleAds {
    /**
     * These are copied from AppConfig in the static block, so later changes to AppConfig fields do
     * not reach them.
     */
    public static final int clickLimit;
    public static final String bannerId;
    public static final String interstitialId;
    public static final String placementId;
    public static final String appId = AppConfig.pangleAppId;
    public static final String nativeId;
    public static final int requestLimit;

    public static PAGInterstitialAd interstitialAd = null;
    public static PAGBannerAd bannerAd = null;

    static {
        interstitialId = AppConfig.interstitialId;
        bannerId = AppConfig.bannerId;
        placementId = AppConfig.placementId;
        nativeId = AppConfig.nativeId;
        clickLimit = AppConfig.clickLimit;
        requestLimit = AppConfig.requestLimit;
    }

    public static void loadBanner(Activity activity) {
        // Once the banner limit is reached, no request is made and the failure handler runs unless
        // bannerFallbackType is 7.
        if (!isClickLimited(activity, clickLimit, "banner")) {
            GameAnalytics.addAdEvent(GAAdAction.Request, GAAdType.Banner, "PANGLE", "ad_unit");
            FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.banner_ad_container);
            // Width is MATCH_PARENT (-1), height WRAP_CONTENT (-2), and gravity 17 is
            // Gravity.CENTER.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            layoutParams.gravity = 17;
            PAGBannerRequest request = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
            PAGBannerAd pAGBannerAd = bannerAd;
            // The previous banner is destroyed before the new request; PangleBannerLoadListener
            // then stores the new one in bannerAd.
            if (pAGBannerAd != null) {
                pAGBannerAd.destroy();
            }
            PAGBannerAd.loadAd(bannerId, request, new PangleBannerLoadListener(activity, layoutParams, frameLayout));
        } else if (AppConfig.bannerFallbackType != 7) AdFailureHandler.onBannerFailed(activity);
    }

    public static void hideProgress(Activity activity) {
        View findViewById = (LinearLayout) activity.findViewById(R.id.progressBarLayout);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
    }

    /**
     * Keys are built from the format, so "banner" gives PANGLE_banner_click_count and
     * PANGLE_banner_last_click, and these are passed with limit i to CasPrefs.isLimitReached.
     */
    public static boolean isClickLimited(Context context, int i, String str) {
        String concatThree = Strings.concatThree("PANGLE_", str, "_last_click");
        return CasPrefs.isLimitReached(context, i, Strings.concatThree("PANGLE_", str, "_click_count"), concatThree);
    }

    public static void loadNative(Activity activity) {
        ((FrameLayout) activity.findViewById(R.id.native_pangle_layout)).setVisibility(View.GONE);
        if (!isClickLimited(activity, clickLimit, "native")) {
            PAGNativeRequest pAGNativeRequest = new PAGNativeRequest();
            PAGNativeAd.loadAd(nativeId, pAGNativeRequest, new PangleNativeAdLoader(activity));
        } else if (AppConfig.nativeFallbackType != 7)
            AdFailureHandler.onNativeFailed(activity);
    }

    public static void recordClick(Activity activity, String str) {
        String concatThree = Strings.concatThree("PANGLE_", str, "_last_click");
        String concatThree2 = Strings.concatThree("PANGLE_", str, "_click_count");
        // Uses the same key pair as isClickLimited, and the count key also serves as the analytics
        // event name.
        CasPrefs.recordClick(activity, concatThree2, concatThree);
        AnalyticsUtils.logEvent2(activity, concatThree2);
    }
}
