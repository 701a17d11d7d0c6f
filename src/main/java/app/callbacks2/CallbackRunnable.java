/*
 * Defers one of three static calls until run(). The constructor stores a selector and a single
 * receiver, and run() casts the receiver to the type the selected call expects.
 */
package app.callbacks2;

import com.applovin.impl.mediation.nativeAds.a.c;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.v;
import com.inmobi.media.v7;

import java.lang.ref.WeakReference;

public final class CallbackRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;

    public CallbackRunnable(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                c.OooO00o((c) obj);
                return;
            case 1:
                v.OooO00o((n) obj);
                return;
            // Every kind other than 0 and 1 lands here, so the receiver must then be a
            // WeakReference or the cast throws ClassCastException.
            default:
                v7.b((WeakReference) obj);
                return;
        }
    }
}
