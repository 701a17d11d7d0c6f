// Stand-in for the InMobi banner view: load() (or preload then load) reports on the main thread as InMobiAds fills the placement; a tap is a click. It also keeps each internal step run on it, in order, for a test to read.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import banner.BannerEvent;

import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InMobiBanner extends FrameLayout {
    public enum AnimationType {
        ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS, ANIMATION_ALPHA, ROTATE_VERTICAL_AXIS
    }

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public final long placementId;
    public Map<String, String> extras;
    public boolean autoRefresh = true;
    public AnimationType animationType;
    private BannerAdEventListener listener;
    private AdMetaInfo fetched;
    private boolean loaded;
    public boolean destroyed;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public static void a(InMobiBanner target, BannerEvent event) {
        target.calls.add(new Object[] {"a", event});
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    /**
     * Only stored: this stub never refreshes, where InMobi reloads a banner on its refresh
     * interval while this is on.
     */
    public void setEnableAutoRefresh(boolean enabled) {
        autoRefresh = enabled;
    }

    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Only reports to the listener and adds no ad content to the view, where InMobi renders the
     * creative inside the banner.
     */
    public void load() {
        InMobiAds.post(() -> {
            if (listener == null || destroyed) {
                return;
            }
            AdMetaInfo info = InMobiAds.fill(placementId);
            loaded = info != null;
            if (loaded) {
                listener.onAdLoadSucceeded(this, info);
            } else {
                listener.onAdLoadFailed(this, InMobiAds.invalid());
            }
        });
    }

    public PreloadManager getPreloadManager() {
        return new PreloadManager() {
            @Override
            public void preload() {
                InMobiAds.post(() -> {
                    if (listener == null || destroyed) {
                        return;
                    }
                    fetched = InMobiAds.fill(placementId);
                    if (fetched != null) {
                        listener.onAdFetchSuccessful(InMobiBanner.this, fetched);
                    } else {
                        listener.onAdFetchFailed(InMobiBanner.this, InMobiAds.invalid());
                    }
                });
            }

            @Override
            public void load() {
                InMobiAds.post(() -> {
                    if (listener == null || destroyed) {
                        return;
                    }
                    loaded = fetched != null;
                    if (loaded) {
                        listener.onAdLoadSucceeded(InMobiBanner.this, fetched);
                    } else {
                        listener.onAdLoadFailed(InMobiBanner.this, InMobiAds.invalid());
                    }
                });
            }
        };
    }

    @Override
    public boolean performClick() {
        if (loaded && listener != null) {
            listener.onAdClicked(this, Collections.emptyMap());
        }
        return super.performClick();
    }

    public void destroy() {
        destroyed = true;
    }
}
