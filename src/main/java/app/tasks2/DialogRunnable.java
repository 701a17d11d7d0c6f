/*
 * Defers one of two single-receiver static calls to run(): kind 0 passes a g to g.OooOOOo, and any
 * other kind passes a d7 to d7.e.
 */
package app.tasks2;

import com.applovin.impl.sdk.a.g;
import com.inmobi.media.d7;

public final class DialogRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;

    /**
     * The receiver must match the cast for the chosen kind, or run() throws ClassCastException.
     */
    public DialogRunnable(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                g.OooOOOo((g) obj);
                return;
            default:
                d7.e((d7) obj);
                return;
        }
    }
}
