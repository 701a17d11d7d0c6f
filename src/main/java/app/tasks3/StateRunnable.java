/*
 * Defers one of three single-argument static calls chosen by kind: 0 goes to n.OooO0O0, 1 to
 * d.OooOOo, and any other value to OooO_2.OooO0O0. Each receives first cast to the type that call
 * needs.
 */
package app.tasks3;

import com.applovin.impl.sdk.n;
import com.inmobi.ads.controllers.d;

public final class StateRunnable implements Runnable {

    public final int kind;
    public final Object first;

    public StateRunnable(Object impl, int kind) {
        this.kind = kind;
        this.first = impl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                n.OooO0O0((n) this.first);
                return;
            case 1:
                d.OooOOo((d) this.first);
                return;
            default:
                com.vungle.ads.OooO_2.OooO0O0((com.vungle.ads.OooO_2) this.first);
        }
    }
}
