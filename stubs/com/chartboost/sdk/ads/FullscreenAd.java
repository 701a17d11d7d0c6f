// Stand-in for the Chartboost full-screen ad (base of Interstitial and Rewarded): cache() reports on the main thread a loaded ad for a named location, else NO_AD_FOUND; show() of a cached ad reports it shown and recorded; dismiss() and click() act as the user; every shown location is kept for a test to read.
package com.chartboost.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FullscreenAd implements Ad {
    /** Locations of every ad shown in this process, in order. */
    public static final List<String> shown = Collections.synchronizedList(new ArrayList<>());

    private final String location;
    protected final DismissibleAdCallback callback;
    public final Mediation mediation;
    private boolean cached;
    private boolean showing;

    protected FullscreenAd(String location, DismissibleAdCallback callback, Mediation mediation) {
        this.location = location;
        this.callback = callback;
        this.mediation = mediation;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public boolean isCached() {
        return cached;
    }

    @Override
    public void cache() {
        post(() -> {
            cached = location != null && !location.isEmpty();
            callback.onAdLoaded(new CacheEvent(this), cached ? null : new CacheError(CacheError.Code.NO_AD_FOUND, null));
        });
    }

    @Override
    public void show() {
        ShowEvent event = new ShowEvent(this);
        callback.onAdRequestedToShow(event);
        if (!cached) {
            callback.onAdShown(event, new ShowError(ShowError.Code.NO_CACHED_AD, null));
            return;
        }
        cached = false;
        showing = true;
        shown.add(location);
        callback.onAdShown(event, null);
        callback.onImpressionRecorded(new ImpressionEvent(this));
    }

    @Override
    public void clearCache() {
        cached = false;
    }

    /** The user taps the ad on screen. */
    public void click() {
        if (showing) {
            callback.onAdClicked(new ClickEvent(this), null);
        }
    }

    /** The user closes the ad on screen. */
    public void dismiss() {
        if (showing) {
            showing = false;
            callback.onAdDismiss(new DismissEvent(this));
        }
    }
}
