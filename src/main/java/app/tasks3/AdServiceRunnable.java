/*
 * Defers one of two static calls behind a Runnable, picked by kind when run() executes. Kind 0
 * hands both arguments to AppLovinAdServiceImpl.OooO00o; any other kind hands them to
 * OooO0o_2.OooO00o as an error callback and its error.
 */
package app.tasks3;

import com.applovin.impl.adview.activity.b.a;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.vungle.ads.internal.OooO0o_2;

import aderror.AdError2;
import aderror.AdErrorCallback;

public final class AdServiceRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike AdLoadRunnable, kind is the first constructor argument here.
     */
    public AdServiceRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.first = target;
        this.second = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppLovinAdServiceImpl.OooO00o((AppLovinAdServiceImpl) this.first, (a) this.second);
                return;
            default:
                OooO0o_2.OooO00o((AdErrorCallback) this.first, (AdError2) this.second);
                return;
        }
    }
}
