// Stand-in for a Mintegral bid: its id, currency, price and token; win and loss notices are kept in MBridgeSdk.notices.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeSdk;

public class BidResponsed {
    private final String bidId;
    private final String cur;
    private final String price;
    private final String bidToken;

    public BidResponsed(String bidId, String cur, String price, String bidToken) {
        this.bidId = bidId;
        this.cur = cur;
        this.price = price;
        this.bidToken = bidToken;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCur() {
        return cur;
    }

    public String getPrice() {
        return price;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void sendWinNotice(Context context) {
        MBridgeSdk.notices.add("win " + bidToken);
    }

    public void sendLossNotice(Context context, BidLossCode code) {
        MBridgeSdk.notices.add("loss " + bidToken + " " + code.code);
    }
}
