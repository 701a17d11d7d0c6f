/*
 * Runnable that picks one of four single-target actions by kind: 0, 1 and 2 forward to static
 * helpers on b, g and q8, and any other value finishes a TestSuiteActivity.
 */
package app.async.dispatch;

import com.applovin.impl.adview.b;
import com.applovin.impl.mediation.g;
import com.inmobi.media.q8;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import util.ArgChecks;

public final class ActivityDispatchTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public ActivityDispatchTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                b.OooO0oO((b)target);
                break;
            case 1:
                g.OooOOoo((g)target);
                break;
            case 2:
                q8.a((q8)target);
                break;
            default:
                TestSuiteActivity activity = (TestSuiteActivity)target;
                kind = TestSuiteActivity.OooOO0O;
                ArgChecks.checkNotNullParameter(activity, "this$0");
                // finish() only asks the activity to close; onDestroy follows later through the
                // normal lifecycle, so this returns at once.
                activity.finish();
        }

    }
}
