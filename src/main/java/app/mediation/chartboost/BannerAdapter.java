/*
 * Drives a Chartboost banner through BannerAdBase. requestLoad picks a size from sizeType and
 * builds a Banner with this as callback. It then either reports the ad as loaded at once or starts
 * caching, and onAdLoaded(CacheEvent, CacheError) finishes the load through AdLoadErrors.
 * onViewShown shows the banner and onViewHidden clears its cache, with the shown flag ensuring the
 * cache is cleared only after a show. clearState passes the banner to runSafely, forces the hidden
 * path and drops the reference, while onDestroy detaches any Banner object it receives.
 */
package app.mediation.chartboost;

import android.content.Context;
import android.view.View;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

import app.ads.core.BannerAdBase;

import util.ArgChecks;

public final class BannerAdapter extends BannerAdBase implements BannerCallback {

    public final Mediation mediation;
    public Banner banner;
    /**
     * True from onViewShown until the next onViewHidden.
     */
    public boolean shown;

    public BannerAdapter(String data, Mediation mediation) {
        super(data);
        this.mediation = mediation;
    }

    @Override
    public final void clearState() {
        super.clearState();
        runSafely(banner);
        // Runs before banner is nulled, so a shown banner still gets clearCache.
        onViewHidden();
        banner = null;
    }

    @Override
    public final void requestLoad() {
        Context context = getContext().getApplicationContext();
        Banner.BannerSize size;
        // sizeType 1 maps to LEADERBOARD and 2 to MEDIUM; any other value, including 0, falls back
        // to STANDARD.
        switch (sizeType) {
            case 1:
                size = Banner.BannerSize.LEADERBOARD;
                break;
            case 2:
                size = Banner.BannerSize.MEDIUM;
                break;
            default:
                size = Banner.BannerSize.STANDARD;
                break;
        }

        Banner.BannerSize bannerSize = size;
        Banner newBanner = new Banner(context, placementId, bannerSize, this, mediation);
        // When already cached, load succeeds at once; otherwise the
        // result comes through the cache callback.
        if (newBanner.isCached()) {
            banner = newBanner;
            onAdLoaded();
        } else {
            newBanner.cache();
            // The banner is stored in both branches, so getView returns it and later callbacks can
            // reach it while caching is still in progress.
            banner = newBanner;
        }
    }

    @Override
    public final void onViewShown() {
        // The flag is set even when no banner exists yet, so a later hide still resets it.
        shown = true;
        if (banner != null) {
            banner.show();
        }
    }

    @Override
    public final void onViewHidden() {
        if (shown) {
            shown = false;
            if (banner != null) {
                banner.clearCache();
            }
        }
    }

    @Override
    public final void onAdLoaded(CacheEvent event, CacheError error) {
        ArgChecks.checkParameterNotNull(event, "event");
        // responseId is recorded before the error is examined, so it is set on failed loads as
        // well.
        responseId = event.getAdID();
        AdLoadErrors.handleCacheError(this, error);
    }

    @Override
    public final void onDestroy(Object object) {
        super.onDestroy(object);
        if (object instanceof Banner) {
            ((Banner) object).detach();
        }
    }

    @Override
    public final View getView() {
        return banner;
    }

    @Override
    public final void onAdClicked(ClickEvent event, ClickError error) {
        ArgChecks.checkParameterNotNull(event, "event");
        if (error == null) {
            onAdClicked();
        } else {
            // A failed click is only logged; the base is not notified.
            logError("Ad Click failed: " + error.getCode().name());
        }
    }

    @Override
    public final void onAdRequestedToShow(ShowEvent event) {
        ArgChecks.checkParameterNotNull(event, "event");
    }

    @Override
    public final void onAdShown(ShowEvent event, ShowError error) {
        ArgChecks.checkParameterNotNull(event, "event");
        if (error == null) {
            // Do nothing
        } else {
            // A failed show is only logged; unlike the fullscreen adapters, nothing is reported to
            // the base.
            logError("Show failed: " + error.getCode().name());
        }
    }

    @Override
    public final void onImpressionRecorded(ImpressionEvent event) {
        ArgChecks.checkParameterNotNull(event, "event");
        // An impression only updates responseId; no shown or impression hook is called.
        this.responseId = event.getAdID();
    }
}
