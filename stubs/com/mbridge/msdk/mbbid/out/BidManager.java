// Stand-in for the Mintegral bid manager: bid() answers on the main thread with a bid at the floor price (1 with no floor) for a unit id, else "EXCEPTION_UNIT_ID_EMPTY".
package com.mbridge.msdk.mbbid.out;

import com.mbridge.msdk.out.MBridgeSdk;

public class BidManager {
    private static int bids;

    private final String unitId;
    private final String floorPrice;
    private BidListennning listener;

    public BidManager(BannerBidRequestParams params) {
        this(params.placementId, params.unitId, params.floorPrice);
    }

    public BidManager(String placementId, String unitId, String floorPrice) {
        this.unitId = unitId;
        this.floorPrice = floorPrice;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        MBridgeSdk.post(() -> {
            if (listener == null) {
                return;
            }
            if (unitId == null || unitId.isEmpty()) {
                listener.onFailed("EXCEPTION_UNIT_ID_EMPTY");
                return;
            }
            int n;
            synchronized (BidManager.class) {
                n = ++bids;
            }
            listener.onSuccessed(new BidResponsed(String.valueOf(n), "USD",
                    floorPrice != null ? floorPrice : "1", "bid-" + unitId + "-" + n));
        });
    }
}
