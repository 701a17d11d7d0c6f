/*
 * Runnable that makes one deferred static call on its stored target, chosen by kind: 0 goes to f,
 * 1 goes to j1, and every other value goes to p5, each with the target cast to that class.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.f;
import com.inmobi.media.j1;
import com.inmobi.media.p5;

public final class AdCloseTask implements Runnable {

    public final int delegate;
    public final Object inner;

    /**
     * Target comes first and kind second here, the reverse of the two-argument tasks.
     */
    public AdCloseTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                f.OooOOO0((f)target);
                break;
            case 1:
                j1.e((j1)target);
                break;
            default:
                p5.e((p5)target);
        }

    }
}
