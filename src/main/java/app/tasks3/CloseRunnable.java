/*
 * Defers one of two single-argument static calls. Kind 0 passes first to n.OooO0o0; any other kind
 * passes it to OooOO0_2$OooO00o.OooO0o.
 */
package app.tasks3;

import com.applovin.impl.sdk.n;
import com.vungle.ads.OooOO0_2$OooO00o;

public final class CloseRunnable implements Runnable {

    public final int kind;
    public final Object first;

    public CloseRunnable(Object impl, int kind) {
        this.kind = kind;
        this.first = impl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                n.OooO0o0((n) this.first);
                return;
            // This is the last case, so control leaves the switch here without a return.
            default:
                OooOO0_2$OooO00o.OooO0o((com.vungle.ads.OooOO0_2) this.first);
        }
    }
}
