// Stand-in for the Chartboost show event.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class ShowEvent extends AdEvent {
    public ShowEvent(Ad ad) {
        super(ad);
    }
}
