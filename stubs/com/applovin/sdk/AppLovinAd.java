// Stand-in for an ad the AppLovin SDK loaded: its size and zone.
package com.applovin.sdk;

public class AppLovinAd {
    public final AppLovinAdSize size;
    public final String zoneId;

    public AppLovinAd(AppLovinAdSize size, String zoneId) {
        this.size = size;
        this.zoneId = zoneId;
    }
}
