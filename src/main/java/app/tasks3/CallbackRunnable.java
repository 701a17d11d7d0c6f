/*
 * Wraps one of four deferred calls in a Runnable; kind selects which, and first and second are
 * cast to the types that call needs. Kinds 0 to 2 forward to static methods. Any other kind runs a
 * wrapped Runnable and then counts down a latch so a thread waiting on it can resume.
 */
package app.tasks3;

import com.applovin.impl.sdk.ad_2;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.o1;
import com.inmobi.media.ob;
import com.ironsource.environment.thread.IronSourceThreadManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.first = target;
        this.second = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ad_2.OooO0O0((ad_2) this.first, (WeakReference) this.second);
                return;
            case 1:
                o1.b((BannerCallback) this.first, (Banner) this.second);
                return;
            case 2:
                ob.b((String) this.first, (Map) this.second);
                return;
            // In this branch first must be a Runnable and second a CountDownLatch.
            default: {
                Runnable r = (Runnable) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                IronSourceThreadManager manager = IronSourceThreadManager.INSTANCE;
                // An exception from r.run() propagates before countDown() is reached, so in that
                // case the latch is not released.
                r.run();
                IronSourceThreadManager managerAfterRun = IronSourceThreadManager.INSTANCE;
                // Lets the waiting thread continue once the task has run
                latch.countDown();
                return;
            }
        }
    }
}
