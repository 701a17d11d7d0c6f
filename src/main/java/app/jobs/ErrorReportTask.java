package app.jobs;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.d.f;
import com.applovin.impl.sdk.u;

/**
 * Selector 0 reports a MaxErrorImpl; any other value passes a Long, which must be boxed when
 * posted.
 */
public final class ErrorReportTask implements Runnable {
    public final int selector;
    public final Object first, second;

    public ErrorReportTask(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                f.OooO0O0(((f) first), ((MaxErrorImpl) second));
                break;
            default:
                u.OooO00o(((u) first), ((Long) second));
        }
    }
}
