// Stand-in for the Vungle SDK's native ad (an internal name): load reports loaded with assets named after the placement, or an error for an empty placement id; registered views report clicks.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import aderror.AdError2;
import adsdk.NativeAdListener2;
import media.MediaView;

public class OooOO0O_2 extends OooO_2 {
    public final String placementId;
    public int adOptionsPosition;
    /** The bid payload told on load; null for a waterfall load. */
    public String adMarkup;
    public List<View> registeredViews;
    private NativeAdListener2 listener;

    public OooOO0O_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener2 listener) {
        this.listener = listener;
    }

    public void setAdOptionsPosition(int position) {
        adOptionsPosition = position;
    }

    public void load(String adMarkup) {
        this.adMarkup = adMarkup;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onAdFailedToLoad(this, new AdError2(201, "Invalid placement id"));
            } else {
                creativeId = placementId;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean canPlayAd() {
        return creativeId != null;
    }

    /**
     * Title, texts and icon are fixed values built here, not the assets of a served creative as in
     * the Vungle SDK.
     */
    public String getAdTitle() {
        return "Ad " + placementId;
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToActionText() {
        return "Open";
    }

    public Double getAdStarRating() {
        return null;
    }

    public String getAdSponsoredText() {
        return "";
    }

    public String getAppIcon() {
        return "";
    }

    /**
     * Root, media and icon views are ignored, so nothing is rendered into them.
     */
    public void registerViewForInteraction(FrameLayout root, MediaView media, ImageView icon, List<View> clickable) {
        registeredViews = clickable;
        for (View v : clickable) {
            v.setOnClickListener(x -> listener.onAdClicked(this));
        }
        listener.onAdImpression(this);
    }

    public void unregisterView() {
        if (registeredViews != null) {
            for (View v : registeredViews) {
                v.setOnClickListener(null);
            }
        }
        registeredViews = null;
    }
}
