/*
 * Handles interaction with a loaded Pangle banner. It holds the banner and the load listener that
 * placed it, so a click can reach that listener's Activity and container.
 */
package app.ads6;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

public final class PangleBannerInteractionListener implements PAGBannerAdInteractionListener {
    public final PAGBannerAd bannerAd;
    public final PangleBannerLoadListener bannerLoader;

    public PangleBannerInteractionListener(PangleBannerLoadListener bannerLoadListener, PAGBannerAd pAGBannerAd) {
        this.bannerLoader = bannerLoadListener;
        this.bannerAd = pAGBannerAd;
    }

    @Override
    public final void onAdClicked() {
        PangleBannerLoadListener bannerLoader = this.bannerLoader;

            // The click is counted and the container hidden, and the banner view is detached
            // before loadBanner requests a new banner, which first destroys the current
            // PangleAds.bannerAd.
            PangleAds.recordClick(bannerLoader.activity, "banner");
            bannerLoader.layout.setVisibility(View.GONE);
            PAGBannerAd pAGBannerAd = bannerAd;
            ViewGroup viewGroup = (ViewGroup) pAGBannerAd.getBannerView().getParent();
            if (viewGroup != null) {
                viewGroup.removeView(pAGBannerAd.getBannerView());
            }
            // If this click reaches the banner limit, no new banner is requested and the container
            // stays hidden.
            PangleAds.loadBanner(bannerLoader.activity);
            GameAnalytics.addAdEvent(GAAdAction.Clicked, GAAdType.Banner, "PANGLE", "ad_unit");

    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdShowed() {
        PAGInterstitialAd pAGInterstitialAd = PangleAds.interstitialAd;

            // A shown banner is only reported to GameAnalytics; the screen is left as it is.
            GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.Banner, "PANGLE", "ad_unit");

    }
}
