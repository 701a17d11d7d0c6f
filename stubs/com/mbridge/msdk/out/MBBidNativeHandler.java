// Stand-in for the Mintegral native-ad loader: bidLoad reports on the main thread one ad (named after its unit) for a won bid's token, else the load error; a registered view's tap is a click and its registration logs the impression.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBBidNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;
    private Campaign loaded;
    public boolean released;

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void bidLoad(String token) {
        MBridgeSdk.post(() -> {
            if (listener == null) {
                return;
            }
            String error = MBridgeSdk.checkToken(token);
            if (error != null) {
                listener.onAdLoadError(error);
                return;
            }
            String unit = String.valueOf(properties.get("unit_id"));
            loaded = new Campaign("Ad " + unit, "", "Install", 0, 0, null, null, null);
            listener.onAdLoaded(Collections.singletonList(loaded), 0);
        });
    }

    public String getCreativeIdWithUnitId() {
        return loaded != null ? properties.get("unit_id") + "-creative" : null;
    }

    public void registerView(View view, List clickable, Campaign campaign) {
        for (Object v : clickable) {
            ((View) v).setOnClickListener(x -> {
                if (listener != null) {
                    listener.onAdClick(campaign);
                }
            });
        }
        if (listener != null) {
            listener.onLoggingImpression(0);
        }
    }

    public void unregisterView(View view, List clickable, Campaign campaign) {
        for (Object v : clickable) {
            ((View) v).setOnClickListener(null);
        }
    }

    public void bidRelease() {
        released = true;
    }
}
