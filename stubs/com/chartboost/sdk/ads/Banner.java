// Stand-in for the Chartboost banner view: cache() reports on the main thread a loaded banner for a named location, else NO_AD_FOUND; show() of a cached banner reports it shown and recorded; a tap is a click.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public class Banner extends FrameLayout implements Ad {
    public enum BannerSize {
        STANDARD, MEDIUM, LEADERBOARD
    }

    private final String location;
    public final BannerSize size;
    private final BannerCallback callback;
    public final Mediation mediation;
    private boolean cached;
    public boolean attached = true;

    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        super(context);
        this.location = location;
        this.size = size;
        this.callback = callback;
        this.mediation = mediation;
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
        new Handler(Looper.getMainLooper()).post(() -> {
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
        callback.onAdShown(event, null);
        callback.onImpressionRecorded(new ImpressionEvent(this));
    }

    @Override
    public void clearCache() {
        cached = false;
    }

    public void detach() {
        attached = false;
    }

    @Override
    public boolean performClick() {
        callback.onAdClicked(new ClickEvent(this), null);
        return super.performClick();
    }
}
