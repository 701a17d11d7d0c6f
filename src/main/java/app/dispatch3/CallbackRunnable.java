/*
 * Wraps one deferred static call in a Runnable. The constructor stores a target and a kind, and
 * run() casts the target to the class for that kind and passes it to that class's static method,
 * so a mismatched pair throws ClassCastException only when run.
 */
package app.dispatch3;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.utils.u;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.l8;
import com.inmobi.media.v2;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppLovinFullscreenActivity.OooO00o((AppLovinFullscreenActivity) this.target);
                break;
            case 1:
                u.OooO0OO((u.a) this.target);
                break;
            case 2:
                e.OooOO0O((e) this.target);
                break;
            case 3:
                l8.OooOOOo((l8) this.target);
                break;
            // Any kind other than 0 to 3, negatives included, reaches this branch.
            default:
                v2.a((v2) this.target);
                break;
        }
    }
}
