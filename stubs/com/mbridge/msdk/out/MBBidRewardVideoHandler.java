// Stand-in for the Mintegral rewarded video: loadFromBid reports on the main thread loaded for a won bid's token, else the load error; showFromBid shows a loaded ad (kept in MBridgeSdk.shown); close(watchedToEnd) and click() act as the user.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBBidRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;
    private boolean showing;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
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
                listener.onLoadSuccess(ids);
                listener.onVideoLoadSuccess(ids);
            } else {
                listener.onVideoLoadFail(ids, error);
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
            listener.onVideoAdClicked(ids);
        }
    }

    public void close(boolean watchedToEnd) {
        if (showing) {
            showing = false;
            if (listener != null) {
                if (watchedToEnd) {
                    listener.onVideoComplete(ids);
                }
                listener.onAdClose(ids, new RewardInfo(watchedToEnd));
            }
        }
    }
}
