/*
 * A Runnable that performs one deferred action on a stored target, selected by an integer kind
 * given at construction. Kinds 0 to 2 and the default branch hand the target to static helpers on
 * its own type. Kind 3 instead sets a field directly after a null check. A target that does not
 * match its kind's type makes run throw ClassCastException.
 */
package app.dispatch;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.adview.activity.b.e;
import com.ironsource.dc;
import com.vungle.ads.internal.presenter.OooO00o_2;

import util.ArgChecks;

public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ContentLoadingProgressBar.OooO0O0(
                    (ContentLoadingProgressBar) target);
                break;
            }
            case 1: {
                QueryInterceptorStatement.OooO0O0(
                    (QueryInterceptorStatement) target);
                break;
            }
            case 2: {
                e.OooO((e) target);
                break;
            }
            case 3: {
                dc dcInstance = (dc) target;

                ArgChecks.checkNotNullParameter(
                    dcInstance, "this$0");

                // Only sets the target's flag field to true; this branch calls nothing further.
                dcInstance.OooO0o = true;
                break;
            }
            default: {
                OooO00o_2.OooO00o(
                    (OooO00o_2) target);
                break;
            }
        }
    }
}
