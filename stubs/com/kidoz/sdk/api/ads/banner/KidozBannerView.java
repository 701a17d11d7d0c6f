// Stand-in for the Kidoz banner view: load reports loaded while the view's activity lives, else an error; show makes it visible and reports the show and the impression.
package com.kidoz.sdk.api.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kidoz.sdk.api.general.KidozError;

public class KidozBannerView extends FrameLayout {
    private final Activity activity;
    private BannerAdCallback listener;
    public boolean destroyed;

    public KidozBannerView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setLayoutWithoutShowing() {
        setVisibility(View.GONE);
    }

    public void setKidozBannerListener(BannerAdCallback listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (destroyed || activity.isFinishing()) {
                listener.onAdFailedToLoad(new KidozError(10404, "no activity to show in"));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (destroyed) {
            if (listener != null) {
                listener.onAdFailedToShow(new KidozError(1, "destroyed"));
            }
            return;
        }
        setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onAdShown();
            listener.onAdImpression();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
