// Stand-in for the Pangle interstitial: loadAd reports an ad or an error (empty slot id); show reports it showed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PAGInterstitialAd implements PangleAd, PAGClientBidding {
    /** Slot ids of every interstitial shown in this process, in order. */
    public static final List<String> shown = new ArrayList<>();

    /** The ad shown last; close() on it ends the show. */
    public static PAGInterstitialAd showing;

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

    /**
     * Nothing is drawn here, and onAdShowed fires at once inside show, whereas Pangle first opens
     * a full-screen ad.
     */
    public void show(Activity activity) {
        shown.add(slotId);
        showing = this;
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    /** The user closes the shown ad. */
    public void close() {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    /** The extra media info of this ad ("price" for a bidding slot); a test may fill it. */
    public final Map<String, Object> mediaExtraInfo = new HashMap<>();
    /** "win price" or "loss price reason bidder" of each bid notice told. */
    public final List<String> notices = new ArrayList<>();

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /**
     * Win and loss are only recorded here; Pangle sends the bid result on to its network.
     */
    @Override
    public void win(Double price) {
        notices.add("win " + price);
    }

    @Override
    public void loss(Double price, String reason, String bidder) {
        notices.add("loss " + price + " " + reason + " " + bidder);
    }
}
