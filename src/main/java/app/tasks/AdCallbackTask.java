package app.tasks;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.b.b;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.e;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.a7;

public final class AdCallbackTask implements Runnable {
    public final int selector;
    public final Object first, second;

    public AdCallbackTask(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MaxAdViewImpl.OooO0Oo(((MaxAdViewImpl) first), ((b) second));
                break;
            case 1:
                e.OooO00o(((e) first), ((AppLovinNativeAdImpl) second));
                break;
            case 2:
                AppLovinAdapterAdViewListener.OooO00o(((AppLovinAdapterAdViewListener) first), ((AppLovinAd) second));
                break;
            case 3:
                a7.a(((InterstitialCallback) first), ((Interstitial) second));
                break;
            default:
                // Selector 4, and any value outside 0 to 3, lands here, with second expected to be
                // a String.
                com.inmobi.ads.controllers.e.OooO0O0(((com.inmobi.ads.controllers.e) first), ((String) second));
        }
    }
}
