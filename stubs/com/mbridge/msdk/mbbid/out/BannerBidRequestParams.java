// Stand-in for the Mintegral banner bid request: ids, floor price and banner size.
package com.mbridge.msdk.mbbid.out;

public class BannerBidRequestParams {
    public final String placementId;
    public final String unitId;
    public final String floorPrice;
    public final int width;
    public final int height;

    public BannerBidRequestParams(String placementId, String unitId, String floorPrice, int width, int height) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.floorPrice = floorPrice;
        this.width = width;
        this.height = height;
    }
}
