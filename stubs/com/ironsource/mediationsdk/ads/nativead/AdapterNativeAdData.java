// Stand-in for the IronSource native-ad assets a network adapter hands over: only its type is used.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
