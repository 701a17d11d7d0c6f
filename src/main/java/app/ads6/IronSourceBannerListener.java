/*
 * Places the shared IronSource banner layout from IronSourceBannerHelper into one container and
 * reacts to its events. A load detaches the layout from any old parent, then makes it the
 * container's only child with the stored layout params. A failed load goes to AdFailureHandler
 * unless bannerMode is 6. A click records the banner click, hides the container, detaches the
 * layout and asks the helper for a new banner.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import app.config.AppConfig;

public final class IronSourceBannerListener implements LevelPlayBannerListener {
    public final FrameLayout container;
    public final Activity activity;
    public final FrameLayout.LayoutParams layoutParams;

    @Override
    public final void onAdLoaded(AdInfo adInfo) {
        ViewGroup existingParent = (ViewGroup) IronSourceBannerHelper.ironSourceBannerLayout.getParent();
        if (existingParent != null) {
            // A view can have only one parent, and addView throws IllegalStateException for a view
            // that still has one.
            existingParent.removeView(IronSourceBannerHelper.ironSourceBannerLayout);
        }
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(IronSourceBannerHelper.ironSourceBannerLayout, 0, layoutParams);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        String adUnit = IronSourceBannerHelper.bannerAdUnit;
        String errorDesc = error.getErrorMessage();
        // Mode 6 stops the fallback here, the way mode 5 does for AdMob banners.
        if (AppConfig.bannerMode != 6) {
            AdFailureHandler.onBannerFailed(this.activity);
        }
    }

    @Override
    public final void onAdScreenPresented(AdInfo adInfo) {
    }

    @Override
    public final void onAdScreenDismissed(AdInfo adInfo) {
    }

    @Override
    public final void onAdLeftApplication(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        Activity activity = this.activity;
        IronSourceBannerHelper.recordClick(activity, "banner");
        container.setVisibility(View.GONE);
        // Detaching on click leaves the layout free, so the next load can add it again.
        ViewGroup parent = (ViewGroup) IronSourceBannerHelper.ironSourceBannerLayout.getParent();
        if (parent != null) {
            parent.removeView(IronSourceBannerHelper.ironSourceBannerLayout);
        }
        IronSourceBannerHelper.loadBanner(activity);
    }

    public IronSourceBannerListener(Activity activity2, FrameLayout.LayoutParams lp, FrameLayout container2) {
        this.container = container2;
        this.layoutParams = lp;
        this.activity = activity2;
    }
}
