/*
 * Runnable that defers a two-argument call selected by kind. Kind 0 forwards an n and a Runnable
 * to a static method of a. Any other kind treats the first argument as a pending OooO00o_2 entry
 * and the second as its OooO_2 owner.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.a;
import com.applovin.impl.adview.n;
import com.google.android.exoplayer2.drm.OooO_2;

public final class AdDrmTask implements Runnable {

    public final int delegate;
    public final Object first;
    public final Object second;

    public AdDrmTask(int kind, Object firstArg, Object secondArg) {
        this.delegate = kind;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch(kind) {
            case 0:
                a.OooO0o((n)firstArg, (Runnable)secondArg);
                break;
            default:
                OooO_2.OooO00o_2 pending = (OooO_2.OooO00o_2)firstArg;
                OooO_2 owner = (OooO_2)secondArg;
                // Unpacks both fields of the pending entry and passes them to the owner's instance
                // method, so the owner must be the second constructor argument.
                owner.OooOoo0(pending.OooO00o, pending.OooO0O0);
        }

    }
}
