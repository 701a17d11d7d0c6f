// Stand-in for a Chartboost ad: cache() loads it, show() shows a cached ad.
package com.chartboost.sdk.ads;

public interface Ad {
    String getLocation();

    boolean isCached();

    void cache();

    void show();

    void clearCache();
}
