// Stand-in for the Google Mobile Ads interstitial: load reports an ad or an error; show reports it shown once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
    /** Unit ids of every load requested in this process, in order. */
    public static final List<String> loadRequests = new ArrayList<>();
    /** Unit ids of every interstitial shown in this process, in order. */
    public static final List<String> shown = new ArrayList<>();

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean used;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Only an empty or null unit id fails here; any other id loads with no network request.
        loadRequests.add(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: empty ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    /** The interstitial shown last; close() on it ends the show. */
    public static InterstitialAd showing;
    private com.google.android.gms.ads.OnPaidEventListener paidListener;

    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) {
        // Stored only and never called; the SDK calls it with the ad's earnings when the ad is
        // paid for.
        paidListener = listener;
    }

    public com.google.android.gms.ads.ResponseInfo getResponseInfo() {
        return new com.google.android.gms.ads.ResponseInfo(adUnitId);
    }

    /** The user closes the shown ad. */
    public void close() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity) {
        if (used) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            }
            return;
        }
        used = true;
        shown.add(adUnitId);
        showing = this;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
