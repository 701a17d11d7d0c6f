// Stand-in for the Pangle rewarded ad: loadAd reports an ad or an error (empty slot id); show reports it showed; close grants the reward, then reports the dismissal.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PAGRewardedAd implements PangleAd, PAGClientBidding {
    /** Slot ids of every rewarded ad shown in this process, in order. */
    public static final List<String> shown = new ArrayList<>();

    /** The ad shown last; close() on it ends the show. */
    public static PAGRewardedAd showing;

    private final String slotId;
    private PAGRewardedAdInteractionListener listener;

    PAGRewardedAd(String slotId) {
        this.slotId = slotId;
    }

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) {
                listener.onError(40000, "sdk not initialized");
            } else if (slotId == null || slotId.isEmpty()) {
                listener.onError(40006, "slot id is empty");
            } else {
                listener.onAdLoaded(new PAGRewardedAd(slotId));
            }
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        shown.add(slotId);
        showing = this;
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    /** The user watched the ad to its end and closes it. */
    public void close() {
        if (listener != null) {
            // The reward is always 1 "reward" here; Pangle gives the amount and name set for the
            // slot.
            listener.onUserEarnedReward(new PAGRewardItem(1, "reward"));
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
