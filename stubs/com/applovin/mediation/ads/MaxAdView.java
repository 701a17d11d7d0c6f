// Stand-in for the AppLovin MAX banner view: loadAd reports loaded and displayed, or the load error.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    public final Map<String, Object> extraParameters = new HashMap<>();
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public MaxAdFormat getAdFormat() {
        return MaxAdFormat.BANNER;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        // No request is made here, so the result follows only from the unit id.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            MaxError error = MaxError.forUnit(adUnitId);
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.BANNER);
                listener.onAdLoaded(ad);
                // Banners get onAdDisplayed right after load here, while real MAX reserves that
                // callback for full-screen ads.
                listener.onAdDisplayed(ad);
            }
        });
    }

    public boolean performClick() {
        if (listener != null) {
            listener.onAdClicked(new MaxAd(adUnitId, MaxAdFormat.BANNER));
        }
        return super.performClick();
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public boolean isAutoRefreshOn() {
        return autoRefresh;
    }

    public void destroy() {
        listener = null;
    }
}
