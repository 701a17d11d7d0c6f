/*
 * Runnable that calls one static helper with its stored target: kind 0 goes to e.OooOO0o, and
 * every other kind passes the target as a LoadOperationState to LoadOperationState.OooO00o.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.e;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class UnityLoadTask implements Runnable {

    public final int delegate;
    public final Object second;

    public UnityLoadTask(Object target, int kind) {
        this.delegate = kind;
        this.second = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.second;
        switch(kind) {
            case 0:
                e.OooOO0o((e)target);
                break;
            default:
                LoadOperationState.OooO00o((LoadOperationState)target);
        }

    }
}
