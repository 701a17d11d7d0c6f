/*
 * Runnable that hands its stored target to b.OooO00o when kind is 0 and to u8.a for any other
 * kind, casting it to the matching class.
 */
package app.async.dispatch;

import com.applovin.impl.adview.b;
import com.chartboost.sdk.impl.u8;

public final class AdViewDispatchTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public AdViewDispatchTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                b.OooO00o((b)target);
                break;
            default:
                u8.a((u8)target);
        }

    }
}
