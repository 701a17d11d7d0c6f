/*
 * Places a newly loaded Pangle banner into the screen's banner container, using the layout
 * parameters chosen by PangleAds.loadBanner. It then attaches a PangleBannerInteractionListener
 * that reacts to clicks. On error it reports to GameAnalytics and may run the banner failure
 * handler.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.config.AppConfig;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final Activity activity;
    public final FrameLayout layout;
    public final FrameLayout.LayoutParams params;

    public PangleBannerLoadListener(Activity activity, FrameLayout.LayoutParams layoutParams, FrameLayout frameLayout) {
        this.activity = activity;
        this.layout = frameLayout;
        this.params = layoutParams;
    }

    @Override
    public final void onAdLoaded(PAGBannerAd pAGBannerAd) {
        // The new banner becomes PangleAds.bannerAd, so the next loadBanner call destroys it; a
        // null argument also clears that field.
        PangleAds.bannerAd = pAGBannerAd;
        PAGBannerAd pAGBannerAd2 = pAGBannerAd;
        if (pAGBannerAd2 != null) {
            View bannerView = pAGBannerAd2.getBannerView();
            // Old banner views are cleared, and the new view is detached from any previous parent
            // because addView throws when a child already has one.
            this.layout.removeAllViews();
            this.layout.setVisibility(View.VISIBLE);
            if (bannerView != null) {
                ViewGroup viewGroup = (ViewGroup) bannerView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(bannerView);
                }
                bannerView.setVisibility(View.VISIBLE);
            }
            this.layout.addView(pAGBannerAd2.getBannerView(), this.params);
            pAGBannerAd2.setAdInteractionListener(new PangleBannerInteractionListener(this, pAGBannerAd2));
        }
    }

    @Override
    public final void onError(int i, String str) {
        PAGInterstitialAd interstitialAd = PangleAds.interstitialAd;
        // Fallback type 7 skips the failure handler; other values pass the Activity to
        // AdFailureHandler.onBannerFailed.
        if (AppConfig.bannerFallbackType != 7) {
            AdFailureHandler.onBannerFailed(this.activity);
        }
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Banner, "PANGLE", "ad_unit");
    }
}
