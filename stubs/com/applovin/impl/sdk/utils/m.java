// Stand-in for the AppLovin SDK's listener-callback helpers: a click reaches the click listener; the other calls are kept for a test to read.
package com.applovin.impl.sdk.utils;

import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class m {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(AppLovinAdClickListener listener, AppLovinAd ad) {
        listener.adClicked(ad);
    }

    public static void OooO0o(AppLovinAdRewardListener listener, AppLovinAd ad, Map response) {
        CALLS.add(new Object[] {"OooO0o", listener, ad, response});
    }
    public static void OooOOo0(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {
        CALLS.add(new Object[] {"OooOOo0", listener, ad, view});
    }
    public static void OooOooo(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {
        CALLS.add(new Object[] {"OooOooo", listener, ad, view});
    }
    public static void Oooo0O0(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {
        CALLS.add(new Object[] {"Oooo0O0", listener, ad, view});
    }
    public static void OooOo00(AppLovinAdDisplayListener listener, String message) {
        CALLS.add(new Object[] {"OooOo00", listener, message});
    }
    public static void OooOo0O(AppLovinAdVideoPlaybackListener listener, AppLovinAd ad) {
        CALLS.add(new Object[] {"OooOo0O", listener, ad});
    }
    public static void Oooo0(AppLovinNativeAdLoadListener listener, AppLovinError error) {
        CALLS.add(new Object[] {"Oooo0", listener, error});
    }
    public static void Oooo000(AppLovinPostbackListener listener, String url) {
        CALLS.add(new Object[] {"Oooo000", listener, url});
    }
}
