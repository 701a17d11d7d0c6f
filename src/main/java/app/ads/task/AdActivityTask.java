/*
 * Runnable that defers one of two two-argument calls, picked by an integer kind fixed at
 * construction, until whatever executes it calls run. Kind 0 hands an n and a Runnable to a static
 * helper on a. Any other kind hands a FirebaseMessaging instance and a TaskCompletionSource to
 * FirebaseMessaging.OooOO0.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.a;
import com.applovin.impl.adview.n;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class AdActivityTask implements Runnable {

    public final int delegate;
    public final Object first;
    public final Object second;

    public AdActivityTask(int kind, Object firstArg, Object secondArg) {
        this.delegate = kind;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object firstArg = this.first;
        Object secondArg = this.second;
        // Every value other than 0 takes the default branch, so the arguments must match the
        // Firebase casts or run throws ClassCastException.
        switch(kind) {
            case 0:
                a.OooO00o((n)firstArg, (Runnable)secondArg);
                break;
            default:
                FirebaseMessaging.OooOO0((FirebaseMessaging)firstArg, (TaskCompletionSource)secondArg);
        }

    }
}
