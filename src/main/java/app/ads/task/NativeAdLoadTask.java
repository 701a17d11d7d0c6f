/*
 * Runnable that, for kinds 0 to 2, forwards its target to a static helper or calls
 * notifyDataSetChanged on it, and for any other kind loads a LevelPlayNativeAd. That load path
 * creates the ad's loader and placement once, guarded by an atomic flag. It then asks the loader
 * to load with the stored placement, and reports an init failure to the ad's load listener when no
 * loader exists.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.f;
import com.applovin.impl.mediation.debugger.ui.b.b;
import com.inmobi.media.j1;
import com.ironsource.e9;
import com.ironsource.g9;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.p;
import com.ironsource.mediationsdk.utils.ErrorBuilder;

import kotlin.Unit;

import util.ArgChecks;

public final class NativeAdLoadTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public NativeAdLoadTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                f.OooOO0o((f)target);
                break;
            case 1:
                ((b)target).notifyDataSetChanged();
                break;
            case 2:
                j1.g((j1)target);
                break;
            default:
                LevelPlayNativeAd nativeAd = (LevelPlayNativeAd)target;
                ArgChecks.checkNotNullParameter(nativeAd, "this$0");
                // compareAndSet succeeds only for the first run, so later runs reuse the loader
                // and placement stored here instead of creating new ones; a loader that came back
                // null stays null.
                if (nativeAd.OooO0oO.compareAndSet(false, true)) {
                    e9 created = p.o().i();
                    nativeAd.OooO0Oo = created;
                    if (created != null) {
                        created.a(nativeAd);
                        // The placement is built from data looked up by the ad's OooO00o value.
                        g9 placementData = p.o().o(nativeAd.OooO00o);
                        ArgChecks.checkNotNullExpressionValue(placementData, "getInstance().getNativeAdPlacement(mPlacementName)");
                        nativeAd.OooO0O0 = new Placement(placementData);
                    }
                }

                e9 loader = nativeAd.OooO0Oo;
                Unit result;
                // A null loader leaves result null, which sends control into the failure branch
                // below.
                if (loader != null) {
                    loader.a(nativeAd.OooO0O0);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }

                if (result == null) {
                    NativeAdLoadListener listener = nativeAd.OooO0OO;
                    // Without a listener the init failure is not reported anywhere.
                    if (listener != null) {
                        listener.onAdLoadFailed(nativeAd, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"));
                    }
                }
        }

    }
}
