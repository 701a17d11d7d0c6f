// Stand-in for the AppLovin MAX native loader: loadAd hands a native view to the listener, or the load error.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.List;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    /** Ads handed back through destroy. */
    public final List<MaxAd> destroyed = new ArrayList<>();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            MaxError error = MaxError.forUnit(adUnitId);
            if (error != null) {
                listener.onNativeAdLoadFailed(adUnitId, error);
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE);
            // An empty view with no ad assets, unlike real MAX.
            MaxNativeAdView view = new MaxNativeAdView(context);
            MaxNativeAdListener l = listener;
            view.onClick = () -> l.onNativeAdClicked(ad);
            l.onNativeAdLoaded(view, ad);
        });
    }

    public void destroy(MaxAd ad) {
        // Only recorded here, while real MAX releases the ad's resources.
        destroyed.add(ad);
    }

    public void destroy() {
        listener = null;
    }
}
