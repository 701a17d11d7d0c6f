// Stand-in for the Pangle banner: loadAd builds the banner view or reports an error (empty slot id); a tap is a click.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PAGBannerAd implements PangleAd, PAGClientBidding {
    private final String slotId;
    private FrameLayout view;
    private PAGBannerAdInteractionListener listener;
    private boolean destroyed;

    PAGBannerAd(String slotId) {
        this.slotId = slotId;
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) {
                listener.onError(40000, "sdk not initialized");
            } else if (slotId == null || slotId.isEmpty()) {
                listener.onError(40006, "slot id is empty");
            } else {
                listener.onAdLoaded(new PAGBannerAd(slotId));
            }
        });
    }

    public String getSlotId() {
        return slotId;
    }

    public View getBannerView() {
        if (view == null) {
            view = new FrameLayout(PAGSdk.appContext);
        }
        return view;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
        View v = getBannerView();
        v.setOnClickListener(x -> {
            if (this.listener != null) {
                this.listener.onAdClicked();
            }
        });
        // Reported as shown at once here, while real Pangle reports it when the banner appears on
        // screen.
        listener.onAdShowed();
    }

    public void destroy() {
        // Only marks the ad and drops the listener here, and the view is kept.
        destroyed = true;
        listener = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
    /** The extra media info of this ad ("price" for a bidding slot); a test may fill it. */
    public final Map<String, Object> mediaExtraInfo = new HashMap<>();
    /** "win price" or "loss price reason bidder" of each bid notice told. */
    public final List<String> notices = new ArrayList<>();

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    @Override
    public void win(Double price) {
        // Only recorded here, while real Pangle reports the bid result.
        notices.add("win " + price);
    }

    @Override
    public void loss(Double price, String reason, String bidder) {
        notices.add("loss " + price + " " + reason + " " + bidder);
    }
}
