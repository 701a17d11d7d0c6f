// Stand-in for the AppLovin MAX interstitial: loadAd reports loaded or the error; showAd reports it displayed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.List;

public class MaxInterstitialAd {
    /** Unit ids of every interstitial shown in this process, in order. */
    public static final List<String> shown = new ArrayList<>();

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored here.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxError error = MaxError.forUnit(adUnitId);
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                listener.onAdLoaded(new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        shown.add(adUnitId);
        if (listener != null) {
            // Only onAdDisplayed is sent here, while real MAX also reports onAdHidden when the ad
            // closes.
            listener.onAdDisplayed(new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL));
        }
    }

    public void destroy() {
        listener = null;
    }
}
