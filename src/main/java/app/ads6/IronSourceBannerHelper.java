/*
 * Loads IronSource banners into the activity's banner container and tracks IronSource click caps.
 * loadBanner first checks the banner cap, then tears down the previous banner kept in the static
 * field, then creates a new one whose listener receives the container. isCapped and recordClick
 * build "IS_"-prefixed keys for CasPrefs, so these counters stay separate from other networks.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.smithtommy.tvdemocode.R;

import app.core.AnalyticsUtils;
import app.config.AppConfig;

public final class IronSourceBannerHelper {

    /**
     * Holds the single current banner, so the next loadBanner call can hide its parent and destroy
     * it.
     */
    public static IronSourceBannerLayout ironSourceBannerLayout;
    public static final String bannerAdUnit = AppConfig.IS_BANNER_AD_UNIT;


    public static void loadBanner(Activity activity) {
        // When capped and BANNER_AD_NETWORK is 6, nothing else happens; any other value hands the
        // failure to AdFailureHandler.onBannerFailed.
        if (isCapped(activity, AppConfig.IS_BANNER_CLICKS_LIMIT, "banner")) {
            if (AppConfig.BANNER_AD_NETWORK == 6) {
                return;
            } else {
                AdFailureHandler.onBannerFailed(activity);
                return;
            }
        }

        // Destroy any existing banner
        if (ironSourceBannerLayout != null) {
            View existingBannerView = ironSourceBannerLayout;
            ViewGroup parent = (ViewGroup) existingBannerView.getParent();
            if (parent != null) {
                parent.setVisibility(View.GONE);
            }
            IronSource.destroyBanner(ironSourceBannerLayout);
        }

        // No view is added to the container here; the container and MATCH_PARENT by WRAP_CONTENT
        // params are handed to IronSourceBannerListener along with the activity.
        FrameLayout container
                = activity.findViewById(R.id.banner_ad_container);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Create the banner view
        ironSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
        ironSourceBannerLayout.setLevelPlayBannerListener(new IronSourceBannerListener(activity, layoutParams, container));
        IronSource.loadBanner(ironSourceBannerLayout);


    }


    public static void hideProgressBar(Activity activity) {
        LinearLayout progressBar = activity.findViewById(R.id.progressBarLayout);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true if ads of the given type have been clicked at least maxClicks times
     * within CLICK_SPAN_MINUTES minutes.
     */
    public static boolean isCapped(Context ctx, int maxClicks, String adType) {
        // For adType "banner" the keys are "IS_banner_last_click" and "IS_banner_click_count".
        // recordClick builds the same pair, so both must change together.
        String PREF_FIRST_CLICK = "IS_" + adType + "_last_click";
        String PREF_CLICK_COUNT = "IS_" + adType + "_click_count";
        return CasPrefs.isLimitReached(ctx, maxClicks, PREF_CLICK_COUNT, PREF_FIRST_CLICK);
    }

    public static void recordClick(Activity activity, String adType) {
        String PREF_FIRST_CLICK = "IS_" + adType + "_last_click";
        String PREF_CLICK_COUNT = "IS_" + adType + "_click_count";
        CasPrefs.recordClick(activity, PREF_CLICK_COUNT, PREF_FIRST_CLICK);
        // The analytics event name is the count key itself, such as "IS_interstitial_click_count".
        AnalyticsUtils.logEvent2(activity, PREF_CLICK_COUNT);
    }

}
