// Stand-in for the IronSource demand-only banner view: once loaded its banner is a child view; shown when attached to a window; a tap is a click.
package com.ironsource.mediationsdk.demandOnly;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;

public class ISDemandOnlyBannerLayout extends FrameLayout {
    public final ISBannerSize size;
    private ISDemandOnlyBannerListener listener;
    private String instanceId;
    private View bannerView;
    private boolean destroyed;

    public ISDemandOnlyBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) {
        this.listener = listener;
    }

    public ISDemandOnlyBannerListener getBannerDemandOnlyListener() {
        return listener;
    }

    /** Called by the SDK when the banner of an instance loaded. */
    public void onLoaded(String instanceId) {
        this.instanceId = instanceId;
        bannerView = new View(getContext());
        addView(bannerView);
        bannerView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerAdClicked(instanceId);
            }
        });
        if (isAttachedToWindow() && listener != null) {
            listener.onBannerAdShown(instanceId);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bannerView != null && listener != null) {
            listener.onBannerAdShown(instanceId);
        }
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        bannerView = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
