/*
 * Delivers an error to a listener later, through one of two static helpers chosen by the selector.
 * Selector 0 passes a native-ad load listener with an AppLovinError. Any other value passes an
 * OooO0O0_2 with an AdError2. Both arguments are cast at run time, so they must match the branch.
 */
package app.tasks4;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.sdk.utils.m;
import com.vungle.ads.OooO0O0_2;
import com.vungle.ads.OooO0O0_2$OooO00o;

import aderror.AdError2;

public final class ErrorCallbackTask implements Runnable {
    public final int selector;
    public final Object listener;
    public final Object error;

    public ErrorCallbackTask(int selector, Object listener, Object error) {
        this.selector = selector;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object error = this.error;
        Object listener = this.listener;
        switch (selector) {
            case 0:
                m.Oooo0((AppLovinNativeAdLoadListener) listener, (AppLovinError) error);
                return;
            default:
                OooO0O0_2$OooO00o.OooO0O0((OooO0O0_2) listener, (AdError2) error);
                return;
        }
    }
}
