// Stand-in for the Mintegral loss reasons of a bid.
package com.mbridge.msdk.mbbid.out;

public class BidLossCode {
    public final int code;

    private BidLossCode(int code) {
        this.code = code;
    }

    public static BidLossCode bidTimeOut() {
        return new BidLossCode(2);
    }

    public static BidLossCode bidPriceNotHighest() {
        return new BidLossCode(102);
    }
}
