/*
 * Runnable holding one target and a kind: 0 and 1 forward to static helpers on f and j, and any
 * other kind counts down a CountDownLatch so threads waiting on it can continue.
 */
package app.ads.task;

import android.content.Context;

import com.applovin.impl.adview.activity.b.f;
import com.applovin.impl.sdk.utils.j;
import com.ironsource.environment.thread.IronSourceThreadManager;

import java.util.concurrent.CountDownLatch;

import util.ArgChecks;

public final class LatchCountdownTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public LatchCountdownTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                f.OooOO0((f)target);
                break;
            case 1:
                j.OooO00o((Context)target);
                break;
            default:
                CountDownLatch latch = (CountDownLatch)target;
                IronSourceThreadManager manager = IronSourceThreadManager.INSTANCE;
                ArgChecks.checkNotNullParameter(latch, "$latch");
                // Each run lowers the count by one; for a latch created with count 1, a single run
                // frees every waiter, and runs after zero change nothing.
                latch.countDown();
        }

    }
}
