// Stand-in for the Mintegral interstitial: loadFromBid reports on the main thread loaded for a won bid's token, else the load error; showFromBid shows a loaded ad (kept in MBridgeSdk.shown); close() and click() act as the user.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSdk;
import com.mbridge.msdk.out.RewardInfo;

public class MBBidNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;
    private boolean showing;

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String token) {
        MBridgeSdk.post(() -> {
            String error = MBridgeSdk.checkToken(token);
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onLoadCampaignSuccess(ids);
                listener.onResourceLoadSuccess(ids);
            } else {
                listener.onResourceLoadFail(ids, error);
            }
        });
    }

    public boolean isBidReady() {
        return ready;
    }

    public String getCreativeIdWithUnitId() {
        return ready ? ids.getUnitId() + "-creative" : null;
    }

    public void showFromBid() {
        if (!ready) {
            if (listener != null) {
                listener.onShowFail(ids, "ad not ready");
            }
            return;
        }
        ready = false;
        showing = true;
        MBridgeSdk.shown.add(ids.getUnitId());
        if (listener != null) {
            listener.onAdShow(ids);
        }
    }

    public void click() {
        if (showing && listener != null) {
            listener.onAdClicked(ids);
        }
    }

    public void close() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.onAdClose(ids, new RewardInfo(false));
            }
        }
    }
}
