// Stand-in for the Vungle SDK's full-screen ad (an internal name): load reports loaded, or an error for an empty placement id; play reports the start and the impression; close reports the end.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import aderror.AdError2;
import adsdk.BaseAdListener;

public class OooOO0_2 extends OooO_2 {
    /** The ad played last; close() on it ends the show. */
    public static OooOO0_2 showing;

    public final String placementId;
    /** The bid payload told on load; null for a waterfall load. */
    public String adMarkup;
    public Context playedIn;
    protected BaseAdListener listener;

    protected OooOO0_2(String placementId) {
        this.placementId = placementId;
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

    public void play(Context context) {
        if (creativeId == null) {
            listener.onAdFailedToPlay(this, new AdError2(210, "Ad not loaded"));
            return;
        }
        // Nothing is shown; only the listener hears of the play, whereas the Vungle SDK opens a
        // full-screen ad.
        playedIn = context;
        showing = this;
        listener.onAdStart(this);
        listener.onAdImpression(this);
    }

    /** The user watched the ad to its end and closes it. */
    public void close() {
        listener.onAdEnd(this);
    }
}
