/*
 * Holds a kind and two untyped arguments and, on run, casts them for one of four calls. Kind 0
 * goes to g.a.OooO00o with an Exception, 1 goes to n.OooO00o with an initialization listener, 2
 * hands the Exception to the banner callback's delegate, and any other kind goes to d.OooOOOo with
 * an AdMetaInfo.
 */
package app.player.event;

import com.applovin.exoplayer2.b.g;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d;

import helpers.IronSourceBannerHelper;

public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Casts happen only when run executes, so a kind paired with the wrong argument types
        // throws ClassCastException then, not at construction.
        switch (kind) {
            case 0:
                g.a.OooO00o((g.a) this.first, (Exception) this.second);
                return;
            case 1:
                n.OooO00o((n) this.first, (AppLovinSdk.SdkInitializationListener) this.second);
                return;
            case 2:
                IronSourceBannerHelper.Callback callback = (IronSourceBannerHelper.Callback) this.first;
                Exception exception = (Exception) this.second;
                callback.delegate.onFailure(exception);
                return;
            default:
                d.OooOOOo((d) this.first, (AdMetaInfo) this.second);
                return;
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
}
