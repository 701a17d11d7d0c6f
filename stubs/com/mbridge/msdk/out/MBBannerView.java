// Stand-in for the Mintegral banner view: loadFromBid reports on the main thread loaded (and, once attached to a window, its impression) for a won bid's token, else the load error; a tap is a click.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;
    private boolean loaded;
    public boolean released;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        // The size is ignored here, while the Mintegral SDK requests a banner of that size.
        ids = new MBridgeIds(placementId, unitId);
    }

    /**
     * This is empty here, so nothing refreshes, while the Mintegral SDK uses it to set the
     * banner's auto-refresh interval in seconds.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String token) {
        MBridgeSdk.post(() -> {
            if (listener == null || released) {
                return;
            }
            String error = MBridgeSdk.checkToken(token);
            loaded = error == null;
            if (loaded) {
                listener.onLoadSuccessed(ids);
                if (isAttachedToWindow()) {
                    listener.onLogImpression(ids);
                }
            } else {
                listener.onLoadFailed(ids, error);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) {
            listener.onLogImpression(ids);
        }
    }

    public String getCreativeIdWithUnitId() {
        return loaded ? ids.getUnitId() + "-creative" : null;
    }

    @Override
    public boolean performClick() {
        if (loaded && listener != null) {
            listener.onClick(ids);
        }
        return super.performClick();
    }

    public void release() {
        released = true;
        listener = null;
    }
}
