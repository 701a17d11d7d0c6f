// Stand-in for the IronSource LevelPlay native ad: its placement, listener, loader and loaded assets, set by the native-ad tasks.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.e9;
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.model.Placement;

import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    /** The placement name. */
    public final String OooO00o;
    public Placement OooO0O0;
    public LevelPlayNativeAdListener OooO0OO;
    public e9 OooO0Oo;
    public AdapterNativeAdData OooO0o0;
    public AdapterNativeAdViewBinder OooO0o;
    /** Set once the loader was made. */
    public final AtomicBoolean OooO0oO = new AtomicBoolean(false);

    public LevelPlayNativeAd(String placementName, LevelPlayNativeAdListener listener) {
        this.OooO00o = placementName;
        this.OooO0OO = listener;
    }
}
