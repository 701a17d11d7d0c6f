// Stand-in for an AppLovin SDK internal (a native ad); only its type is used.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
