// Stand-in for the IronSource SDK's native-ad loader: loads the placement it is given for the ad it serves and reports the result to that ad's listener on the main thread.
package com.ironsource;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public class e9 {
    public LevelPlayNativeAd ad;
    public int loads;

    public void a(LevelPlayNativeAd ad) {
        this.ad = ad;
    }

    /** Loads: assets for a named placement, else a load error. */
    public void a(Placement placement) {
        loads++;
        LevelPlayNativeAd target = ad;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null || target.OooO0OO == null) {
                return;
            }
            String name = placement != null ? placement.getPlacementName() : null;
            if (name != null && !name.isEmpty()) {
                target.OooO0o0 = new AdapterNativeAdData();
                target.OooO0o = new AdapterNativeAdViewBinder();
                target.OooO0OO.onAdLoaded(target, new AdInfo("native"));
            } else {
                target.OooO0OO.onAdLoadFailed(target, new IronSourceError(509, "Native - no ads to show"));
            }
        });
    }
}
