package app.tasks;

import android.util.Log;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.network.f;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.inmobi.media.la;
import com.inmobi.media.x0;
import com.vungle.ads.OooOO0O_2;
import com.vungle.ads.OooOO0O_2$OooO0O0;

import ad.request.AdsManager;

import app.ads.core.MediationAdapter;

import util.ArgChecks;

public final class SdkActionTask implements Runnable {
    public final int selector;
    public final Object target;

    public SdkActionTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MaxFullscreenAdImpl.OooO0o(((MaxFullscreenAdImpl) target));
                break;
            case 1:
                f.OooO0OO(((f) target));
                break;
            case 2:
                MaxNativeAdView.OooO0O0(((MaxNativeAdView) target));
                break;
            case 3:
                MediationAdapter adapter = ((MediationAdapter) this.target);
                ArgChecks.checkNotNull(adapter, "this$0");
                // clears a failed initialization (state 52)
                if (adapter.getState$com_cleveradssolutions_sdk_android() == 52) {
                    adapter.setState$com_cleveradssolutions_sdk_android(1);
                    adapter.setErrorMessage$com_cleveradssolutions_sdk_android(null);
                    if (AdsManager.debugMode)
                        Log.d("CAS.AI", "Initialization [" + adapter.getNet() + "] Restored");
                }
                break;
            case 4:
                DefaultTimeBar defaultTimeBar = ((DefaultTimeBar) target);
                int ignored = DefaultTimeBar.OoooOOO;
                defaultTimeBar.OooO0o(false);
                break;
            case 5:
                la.c(((la) target));
                break;
            case 6:
                // Here target is a String rather than an object to act on, passed straight to the
                // static helper.
                x0.c(((String) target));
                break;
            default:
                // Selector 7, and any unlisted value, reaches the default branch.
                OooOO0O_2$OooO0O0.OooO0OO(((OooOO0O_2) target));
        }
    }
}
