// Stand-in for the Google Mobile Ads banner view: loadAd reports loaded (and an impression) or failed on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;
    /** Loads requested on this view. */
    public int loadCalls;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Can be set again here; the SDK throws IllegalStateException when the unit id is set a second
     * time.
     */
    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loadCalls++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            LoadAdError error = LoadAdError.forUnit(adUnitId);
            if (error != null) {
                adListener.onAdFailedToLoad(error);
            } else {
                responseInfo = new ResponseInfo(adUnitId);
                adListener.onAdLoaded();
                // The impression follows the load at once here; the SDK reports it only once the
                // banner is displayed.
                adListener.onAdImpression();
            }
        });
    }

    /** Reports a click as the SDK does when the user taps the banner. */
    public boolean performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
        return super.performClick();
    }

    public void destroy() {
        destroyed = true;
    }

    /** Whether the view is paused, as the host last told it. */
    public boolean paused;
    private OnPaidEventListener paidListener;
    private ResponseInfo responseInfo;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    /** The response of the last load; null until one loads. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
