// Stand-in for an AppLovin SDK internal (the native ad load listener); only its type is used.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdLoadListener {
}
