/*
 * Defers one of two tasks chosen by kind. Kind 0 forwards to c_2.OooO00o. Any other kind tears
 * down a view container held by a qb: it empties the container, detaches it from the activity
 * referenced through OooO00o, and clears the field.
 */
package app.tasks3;

import android.view.ViewGroup;

import com.applovin.impl.sdk.c_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.qb;

public final class ViewCleanupRunnable implements Runnable {

    public final int kind;
    public final Object first;

    public ViewCleanupRunnable(Object impl, int kind) {
        this.kind = kind;
        this.first = impl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                c_2.OooO00o((c_2) this.first);
                return;
            default: {
                qb host = (qb) this.first;
                ViewGroup container = host.OooO0OO;
                if (container != null) {
                    // The container is emptied before it is detached, and the field is cleared
                    // afterwards whether or not the activity is still reachable.
                    container.removeAllViews();
                }
                // OooO00o is read with get(), so a cleared reference yields null and only the
                // detach step is skipped.
                TestSuiteActivity activity = host.OooO00o.get();
                if (activity != null) {
                    ViewGroup parent = activity.getContainer();
                    if (parent != null) {
                        parent.removeView(host.OooO0OO);
                    }
                }
                host.OooO0OO = null;
            }
        }
    }
}
