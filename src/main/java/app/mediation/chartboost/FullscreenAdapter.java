/*
 * Shared base for Chartboost interstitial and rewarded ads running on AdAgent. Subclasses supply
 * the SDK object through createAd, requestLoad caches it, and onActivityChanged shows it once it
 * is cached. The SDK callbacks map onto AdAgent's loaded, shown, clicked, closed and show-failed
 * hooks, with cache results going through AdLoadErrors. The impression callback, not
 * onAdShown(ShowEvent, ShowError), is what reports the ad as shown. clearState clears the SDK
 * cache and drops the ad.
 */
package app.mediation.chartboost;

import android.app.Activity;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

import app.ads.core.AdAgent;

import util.ArgChecks;

public abstract class FullscreenAdapter extends AdAgent implements DismissibleAdCallback {

    public Ad ad;

    public FullscreenAdapter(String adData) {
        super(adData);
    }

    @Override
    public final void clearState() {
        super.clearState();
        if (ad != null) {
            ad.clearCache();
        }
        ad = null;
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && ad != null;
    }

    @Override
    public final void requestLoad() {
        // A new SDK ad object is created on every call and replaces the field.
        Ad newAd = createAd();
        // When the new ad is already cached, it is kept and load succeeds at once;
        // otherwise ad is kept and the result comes through onAdLoaded(CacheEvent, CacheError).
        if (newAd.isCached()) {
            ad = newAd;
            onAdLoaded();
        } else {
            newAd.cache();
            ad = newAd;
        }
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        // The cache is checked again at show time, so an ad that was never cached or has been
        // cleared reports not-ready.
        if (ad != null && ad.isCached()) {
            ad.show();
        } else {
            onShowFailedNotReady();
        }
    }

    /**
     * Called by requestLoad on every load; the subclasses build the ad with placementId and this
     * as callback.
     */
    public abstract Ad createAd();

    @Override
    public final void onAdClicked(ClickEvent event, ClickError error) {
        ArgChecks.checkParameterNotNull(event, "event");
        if (error == null) {
            onAdClicked();
        } else {
            logError("Ad click failed: " + error.getCode().name());
        }
    }

    @Override
    public final void onAdDismiss(DismissEvent event) {
        ArgChecks.checkParameterNotNull(event, "event");
        onAdClosed();
    }

    @Override
    public final void onAdLoaded(CacheEvent event, CacheError error) {
        ArgChecks.checkParameterNotNull(event, "event");
        // No responseId is taken from the cache event here; it is set later, on impression.
        AdLoadErrors.handleCacheError(this, error);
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
        } else if (error.getCode() == ShowError.Code.INTERNET_UNAVAILABLE) {
            // INTERNET_UNAVAILABLE becomes an Error carrying the full error text, while other
            // codes become an Exception with the code name and the SDK cause, so onShowFailed
            // receives the two kinds separately.
            onShowFailed(new Error(error.toString()));
        } else {
            onShowFailed(new java.lang.Exception(error.getCode().name(), error.getException()));
        }
    }

    @Override
    public final void onImpressionRecorded(ImpressionEvent event) {
        ArgChecks.checkParameterNotNull(event, "event");
        // The impression sets responseId first and then reports the ad as shown.
        responseId = event.getAdID();
        onAdShown();
    }
}
