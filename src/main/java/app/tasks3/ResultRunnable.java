/*
 * Defers one of three single-argument static calls chosen by kind: 0 goes to ae.OooO0OO, 1 to
 * p5.c, and any other value to ShowOperationState.OooO0OO. Each receives first cast to its type.
 */
package app.tasks3;

import com.applovin.impl.sdk.ae;
import com.inmobi.media.p5;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ResultRunnable implements Runnable {

    public final int kind;
    public final Object first;

    /**
     * kind follows the target in this constructor.
     */
    public ResultRunnable(Object impl, int kind) {
        this.kind = kind;
        this.first = impl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ae.OooO0OO((ae) this.first);
                return;
            case 1:
                p5.c((p5) this.first);
                return;
            default:
                ShowOperationState.OooO0OO((ShowOperationState) this.first);
        }
    }
}
