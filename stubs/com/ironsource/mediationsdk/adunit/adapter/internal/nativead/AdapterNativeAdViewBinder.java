// Stand-in for the IronSource native-ad view binder a network adapter hands over: only its type is used.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
