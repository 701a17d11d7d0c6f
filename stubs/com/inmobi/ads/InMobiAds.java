// Stand-in for the InMobi SDK's ad server: a placement id above 0 fills with a bid of BID (in USD per thousand), any other is an invalid request; it keeps the placements of every ad shown.
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InMobiAds {
    public static final double BID = 1.0;
    public static final List<Long> shown = Collections.synchronizedList(new ArrayList<>());

    private InMobiAds() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The ad for a placement, or null when the request is invalid. */
    static AdMetaInfo fill(long placementId) {
        if (placementId <= 0) {
            return null;
        }
        JSONObject bidInfo = new JSONObject();
        try {
            bidInfo.put("adSourceName", "InMobi");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new AdMetaInfo(placementId + "-creative", BID, bidInfo);
    }

    static InMobiAdRequestStatus invalid() {
        return new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.REQUEST_INVALID);
    }
}
