// Stand-in for the Audience Network banner view: loadAd reports loaded or an error on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            AdError error = AdError.forPlacement(placementId);
            if (error != null) {
                listener.onError(this, error);
            } else {
                listener.onAdLoaded(this);
                // Logs the impression at load, on screen or not; Audience Network logs it once the
                // banner is seen.
                listener.onLoggingImpression(this);
            }
        });
    }

    public boolean performClick() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
        return super.performClick();
    }

    public void destroy() {
        listener = null;
    }

    public static final class AdViewLoadConfig implements Ad.LoadAdConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static final class AdViewLoadConfigBuilder implements Ad.LoadConfigBuilder {
        private AdListener listener;
        /** The bid payload to load; null for a waterfall load. */
        public String bid;

        @Override
        public AdViewLoadConfigBuilder withBid_2(String bid) {
            this.bid = bid;
            return this;
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public AdViewLoadConfig build_2() {
            // The bid from withBid_2 is dropped, so bid loads act as plain loads here.
            return new AdViewLoadConfig(listener);
        }
    }
}
