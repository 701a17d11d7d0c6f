// Stand-in for the Chartboost reward event.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class RewardEvent extends AdEvent {
    public RewardEvent(Ad ad) {
        super(ad);
    }
}
