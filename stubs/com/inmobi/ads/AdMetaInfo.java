// Stand-in for the InMobi ad meta info: creative id, bid price and bid info.
package com.inmobi.ads;

import org.json.JSONObject;

public class AdMetaInfo {
    private final String creativeId;
    private final double bid;
    private final JSONObject bidInfo;

    public AdMetaInfo() {
        this(null, 0, new JSONObject());
    }

    public AdMetaInfo(String creativeId, double bid, JSONObject bidInfo) {
        this.creativeId = creativeId;
        this.bid = bid;
        this.bidInfo = bidInfo;
    }

    public String getCreativeID() {
        return creativeId;
    }

    public double getBid() {
        return bid;
    }

    public JSONObject getBidInfo() {
        return bidInfo;
    }
}
