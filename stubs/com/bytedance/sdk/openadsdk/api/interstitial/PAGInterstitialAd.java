// Stand-in for the Pangle interstitial: loadAd reports an ad or an error (empty slot id); show reports it showed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PAGInterstitialAd {
    /** Slot ids of every interstitial shown in this process, in order. */
    public static final List<String> shown = new ArrayList<>();

    private final String slotId;
    private PAGInterstitialAdInteractionListener listener;

    PAGInterstitialAd(String slotId) {
        this.slotId = slotId;
    }

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!com.bytedance.sdk.openadsdk.api.init.PAGSdk.isInitSuccess()) {
                listener.onError(40000, "sdk not initialized");
            } else if (slotId == null || slotId.isEmpty()) {
                listener.onError(40006, "slot id is empty");
            } else {
                listener.onAdLoaded(new PAGInterstitialAd(slotId));
            }
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        shown.add(slotId);
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
