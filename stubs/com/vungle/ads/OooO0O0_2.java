// Stand-in for the Vungle SDK's banner ad (an internal name): load builds the banner view and reports loaded, or an error for an empty placement id; the view reports a click when tapped.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import aderror.AdError2;
import adsdk.BannerAdListener;
import adsdk.BannerSize;

public class OooO0O0_2 extends OooO_2 {
    private final Context context;
    public final String placementId;
    public final BannerSize size;
    /** The bid payload told on load; null for a waterfall load. */
    public String adMarkup;
    public boolean finished;
    private BannerAdListener listener;
    private OooO0o_2 view;

    public OooO0O0_2(Context context, String placementId, BannerSize size) {
        this.context = context;
        this.placementId = placementId;
        this.size = size;
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load(String adMarkup) {
        this.adMarkup = adMarkup;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || finished) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onAdFailedToLoad(this, new AdError2(201, "Invalid placement id"));
                return;
            }
            // Any non-empty placement id loads at once, with no request made.
            creativeId = placementId;
            view = new OooO0o_2(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            listener.onAdLoaded(this);
        });
    }

    public OooO0o_2 getBannerView() {
        return view;
    }

    public void finishAd() {
        finished = true;
        view = null;
    }
}
