// Stand-in for the Kidoz interstitial: load reports an ad for a live activity, else an error; show reports the impression and the show; close reports the close.
package com.kidoz.sdk.api.ads.fullscreen.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kidoz.sdk.api.general.KidozError;

public class InterstitialAd {
    /** The ad shown last; close() on it ends the show. */
    public static InterstitialAd showing;
    /** How many interstitials were shown in this process. */
    public static int shownCount;

    private final InterstitialAdCallback callback;
    private boolean loaded = true;

    InterstitialAd(InterstitialAdCallback callback) {
        this.callback = callback;
    }

    public static void load(Activity activity, InterstitialAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null || activity.isFinishing()) {
                callback.onAdFailedToLoad(new KidozError(10404, "no activity to show in"));
            } else {
                callback.onAdLoaded(new InterstitialAd(callback));
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            callback.onAdFailedToShow(new KidozError(1, "already shown"));
            return;
        }
        loaded = false;
        showing = this;
        shownCount++;
        callback.onAdShown(this);
        callback.onAdImpression();
    }

    /** The user closes the shown ad. */
    public void close() {
        callback.onAdClosed(this);
    }
}
