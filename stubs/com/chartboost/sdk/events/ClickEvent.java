// Stand-in for the Chartboost click event.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class ClickEvent extends AdEvent {
    public ClickEvent(Ad ad) {
        super(ad);
    }
}
