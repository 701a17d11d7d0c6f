/*
 * Banner agent that draws a local LogoBannerView from TestAdData inside a NativeAdLayout2. It is
 * used when no mediated banner is available. The constructor sizes the view from adSize.
 * onViewAttached fills the view and wires clicks. A click on the call-to-action or the icon
 * reports the click and opens the destination URL.
 */
package ads.lastpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.request.AdsManager;

import ads.core.AdFallback;
import ads.core.Waterfall;

import app.ads.api.TestAdData;

import app.ads.core.BannerAdBase;

import ad.network.AdSizeHelper;

import ads.pangle.PangleAdUtils;

import nativead2.NativeAdLayout2;

import util.ArgChecks;

public final class LastPageBannerAgent extends BannerAdBase implements View.OnClickListener {

    public final TestAdData adUnit;
    public final NativeAdLayout2 bannerView;

    public LastPageBannerAgent(Context context, TestAdData testAdData, @NonNull Waterfall manager, @NonNull AdFallback unitInfo) {
        super(unitInfo.getKey());
        ArgChecks.checkParameter(manager, "manager");

        adUnit = testAdData;
        bannerView = new NativeAdLayout2(context);

        int width, height;

        // When initialized, the agent is given a price of 1.0, network index 0 and a fixed
        // response id; otherwise it gets 0.0 and index 2.
        if (AdsManager.initialized) {
            applyNetInfo(manager, 1.0, unitInfo);
            this.networkIndex = 0;
            this.responseId = "Demo-creative-ID";
        } else {
            applyNetInfo(manager, 0.0, unitInfo);
            this.networkIndex = 2;
        }

        Context ctx = getContext();
        // The width always follows adSize; only the height is capped below.
        width = adSize.getWidthInPixels(ctx);

        // Banner height is capped at 250 dp
        int maxHeight = 250;
        if (adSize.height > maxHeight) {
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            ArgChecks.checkNotNull(metrics, "context.resources.displayMetrics");
            // The cap is converted from dp with rounding, e.g. density 2.0 gives 250 × 2.0 + 0.5,
            // which is 500 px.
            height = (int) (maxHeight * metrics.density + 0.5f);
        } else {
            height = adSize.getHeightInPixels(ctx);
        }

        // Fixed layout params make the container reserve the computed pixel size before any
        // content is bound.
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }


    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final View getView() {
        return bannerView;
    }

    /**
     * Content is bound only when the view is attached, not in the constructor.
     */
    @Override
    public final void onViewAttached() {
        String title;
        if (AdsManager.initialized) {
            // When initialized, the headline becomes "Test Banner" plus the size; a null title
            // makes LogoBannerView use the content's own headline.
            title = "Test Banner " + adSize;
        } else {
            title = null;
        }
        LogoBannerView adMobAd = new LogoBannerView(adUnit, title);

        AdSizeHelper.applyNativeAdLayout(bannerView, adMobAd, adSize);
        bannerView.setNativeAd(adMobAd);

        // Only the call-to-action and icon views open the link, and each is wired only if the
        // layout provides it.
        View view = bannerView.getCallToActionView();
        if (view != null) {
            view.setOnClickListener(this);
        }
        view = bannerView.getIconView();
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        // An empty destination URL makes the click do nothing, with no click reported.
        if (adUnit.getDestinationUrl().length() > 0) {
            try {
                // The click is reported before the URL is opened, so it is counted even if opening
                // fails.
                onAdClicked();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adUnit.getDestinationUrl()));
                Context context = getContext();
                if (!(context instanceof Activity)) {
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK on Android.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent, null);
            } catch (Throwable e) {
                PangleAdUtils.appendErrorClass(e, "Open url: ");
            }
        }
    }

}
