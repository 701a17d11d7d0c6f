// Stand-in for the AppLovin SDK's ad service: loads the next ad of a size or of a zone.
package com.applovin.sdk;

public interface AppLovinAdService {
    void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener);

    void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener);
}
