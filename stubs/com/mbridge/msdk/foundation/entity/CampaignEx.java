// Stand-in for the Mintegral native ad's assets with its video.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private final String videoUrlEncode;

    public CampaignEx(String appName, String appDesc, String adCall, double rating, int numberRating, String iconUrl,
            String imageUrl, String packageName, String videoUrlEncode) {
        super(appName, appDesc, adCall, rating, numberRating, iconUrl, imageUrl, packageName);
        this.videoUrlEncode = videoUrlEncode;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }
}
