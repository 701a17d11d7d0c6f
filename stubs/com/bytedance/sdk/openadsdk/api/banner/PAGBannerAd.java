// Stand-in for the Pangle banner: loadAd builds the banner view or reports an error (empty slot id); a tap is a click.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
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
        listener.onAdShowed();
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
