/*
 * Wraps one of two deferred calls in a Runnable so it can be queued now and run later. The
 * selector fixed at construction decides which call run makes, and first and second are cast to
 * that call's argument types only when run executes, so a wrong type fails there with
 * ClassCastException.
 */
package app.jobs;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.d.e;
import com.google.android.exoplayer2.drm.OooO_2;

public final class DrmErrorTask implements Runnable {
    public final int selector;
    public final Object first, second;

    public DrmErrorTask(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                e.OooO0O0(((e) first), ((MaxErrorImpl) second));
                break;
            default:
                // Any selector other than 0 lands here; first must be the listener whose two
                // fields are passed on, and second the object the call is made on.
                OooO_2.OooO00o_2 listener = ((OooO_2.OooO00o_2) first);
                ((OooO_2) second).OooOo0(listener.OooO00o, listener.OooO0O0);
        }
    }
}
