/*
 * Runnable whose kind picks one of five actions on a single target. Kinds 0, 1 and the default
 * forward to static helpers on b, p and k4. Kind 2 notifies an AdSession held through a
 * WeakReference, and kind 3 advances a side sheet's settling by one step.
 */
package app.async.dispatch;

import androidx.customview.widget.ViewDragHelper;

import com.applovin.impl.adview.b;
import com.applovin.impl.sdk.e.p;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.k4;

import java.lang.ref.WeakReference;

import ads.core.AdSession;

import util.ArgChecks;

public final class SideSheetDispatchTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public SideSheetDispatchTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                b.OooOO0o((b)target);
                break;
            case 1:
                p.OooO00o((p)target);
                break;
            case 2: {
                WeakReference weak = (WeakReference)target;
                ArgChecks.checkNotNullParameter(weak, "$weak");
                // The session may already have been collected, in which case get() returns null
                // and the notification is skipped.
                AdSession session = (AdSession)weak.get();
                if (session != null) {
                    session.notifyAdLoaded();
                }
                break;
            }
            case 3: {
                SideSheetBehavior.OooO0OO_2 settleTask = (SideSheetBehavior.OooO0OO_2)target;
                // The task's flag is cleared before deciding whether to run again.
                settleTask.OooO0O0 = false;
                SideSheetBehavior behavior = settleTask.this$0;
                ViewDragHelper dragHelper = behavior.OooOOOo;
                // While continueSettling(true) reports the drag helper still moving, the task's
                // OooO00o runs again with its stored value; once it stops, OooO0OO is called with
                // that value only if the behavior's state is 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.OooO00o(settleTask.OooO00o);
                } else if (behavior.OooOOOO_3 == 2) {
                    behavior.OooO0OO(settleTask.OooO00o);
                }
                break;
            }
            default:
                k4.a((k4)target);
        }

    }
}
