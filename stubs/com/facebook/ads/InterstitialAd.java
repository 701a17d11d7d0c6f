// Stand-in for the Audience Network interstitial: loadAd reports loaded or an error; show reports it displayed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd implements Ad {
    /** Placement ids of every interstitial shown in this process, in order. */
    public static final List<String> shown = new ArrayList<>();

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = AdError.forPlacement(placementId);
            loaded = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onError(this, error);
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shown.add(placementId);
        // No full-screen screen opens here: displayed and impression are reported at once, where
        // Audience Network opens the ad's own screen and reports them from it.
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
        }
        return true;
    }

    /** Closes the shown interstitial as the user's close button does. */
    public void dismiss() {
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        listener = null;
    }

    /** The interstitial's load config builder type. */
    public interface InterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
    }

    /** The interstitial's show config builder type. */
    public interface InterstitialAdShowConfigBuilder extends FullScreenAd.ShowConfigBuilder {
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build_2() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
