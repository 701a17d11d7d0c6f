// Stand-in for the Pangle native ad: loadAd reports an ad or an error; its registered click views report clicks.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PAGNativeAd implements PangleAd, PAGClientBidding {
    private final String slotId;
    private ViewGroup registeredView;

    PAGNativeAd(String slotId) {
        this.slotId = slotId;
    }

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) {
                listener.onError(40000, "sdk not initialized");
            } else if (slotId == null || slotId.isEmpty()) {
                listener.onError(40006, "slot id is empty");
            } else {
                listener.onAdLoaded(new PAGNativeAd(slotId));
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return new PAGNativeAdData(slotId);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View dislikeView, PAGNativeAdInteractionListener listener) {
        registeredView = container;
        for (View v : clickViews) {
            if (v != null) {
                v.setOnClickListener(x -> listener.onAdClicked());
            }
        }
        for (View v : creativeViews) {
            if (v != null) {
                v.setOnClickListener(x -> listener.onAdClicked());
            }
        }
        if (dislikeView != null) {
            dislikeView.setOnClickListener(x -> listener.onAdDismissed());
        }
        // The show is reported here at registration, whether or not the views are on screen;
        // Pangle reports it once the ad is displayed.
        listener.onAdShowed();
    }

    public ViewGroup getRegisteredView() {
        return registeredView;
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
