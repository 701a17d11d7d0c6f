// Stand-in for a Chartboost ad event: the ad it is about.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class AdEvent {
    public final Ad ad;

    public AdEvent(Ad ad) {
        this.ad = ad;
    }

    /** The ad's id: here its location. */
    public String getAdID() {
        return ad.getLocation();
    }
}
