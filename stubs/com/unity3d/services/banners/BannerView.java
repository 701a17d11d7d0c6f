// Stand-in for the Unity Ads banner view: load reports on the main thread loaded for a named placement (and shown once attached to a window), else NO_FILL; a tap is a click.
package com.unity3d.services.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAdsLoadOptions;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerShown(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo error);

        void onBannerLeftApplication(BannerView view);
    }

    public final String placementId;
    public final UnityBannerSize size;
    private IListener listener;
    private boolean loaded;
    public boolean destroyed;

    /**
     * Any Context is taken here; the Unity Ads constructor takes an Activity.
     */
    public BannerView(Context context, String placementId, UnityBannerSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load(UnityAdsLoadOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || destroyed) {
                return;
            }
            // Any non-empty placement loads without a request; Unity Ads can also fail with no
            // fill.
            loaded = placementId != null && !placementId.isEmpty();
            if (!loaded) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId, BannerErrorCode.NO_FILL));
                return;
            }
            listener.onBannerLoaded(this);
            if (isAttachedToWindow()) {
                listener.onBannerShown(this);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) {
            listener.onBannerShown(this);
        }
    }

    @Override
    public boolean performClick() {
        if (loaded && listener != null) {
            listener.onBannerClick(this);
        }
        return super.performClick();
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /** How often a deferred step ran on this view. */
    public int steps;

    public static void OooO00o(BannerView view) {
        view.steps++;
    }
}
