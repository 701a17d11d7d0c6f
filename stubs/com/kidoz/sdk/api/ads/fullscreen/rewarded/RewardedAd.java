// Stand-in for the Kidoz rewarded ad: load reports an ad for a live activity, else an error; show reports the impression and the show; close grants the reward, then reports the close.
package com.kidoz.sdk.api.ads.fullscreen.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kidoz.sdk.api.general.KidozError;

public class RewardedAd {
    /** The ad shown last; close() on it ends the show. */
    public static RewardedAd showing;
    /** How many rewarded ads were shown in this process. */
    public static int shownCount;

    private final RewardedAdCallback callback;
    private boolean loaded = true;

    RewardedAd(RewardedAdCallback callback) {
        this.callback = callback;
    }

    public static void load(Activity activity, RewardedAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null || activity.isFinishing()) {
                callback.onAdFailedToLoad(new KidozError(10404, "no activity to show in"));
            } else {
                callback.onAdLoaded(new RewardedAd(callback));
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

    /** The user watched the ad to its end and closes it. */
    public void close() {
        callback.onRewardReceived();
        callback.onAdClosed(this);
    }
}
