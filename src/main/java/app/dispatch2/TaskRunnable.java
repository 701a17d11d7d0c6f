/*
 * Defers one of two static calls behind a Runnable: kind selects the call, and run casts target
 * and argument to the types that call takes.
 */
package app.dispatch2;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 hands the policy and violation to FragmentStrictMode.OooO00o; every other kind,
        // including negatives, takes the default branch.
        switch (this.kind) {
            case 0:
                FragmentStrictMode.OooO00o((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            default:
                e.OooO00o((e) this.target, (InMobiAdRequestStatus) this.argument);
                return;
        }
    }
}
