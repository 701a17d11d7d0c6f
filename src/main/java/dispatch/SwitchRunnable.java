/*
 * Stores a target and a kind and, when run, hands the target to one of four static methods picked
 * by kind.
 */
package dispatch;

import com.applovin.exoplayer2.ui.f;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.v7;
import com.vungle.ads.OooOO0O_2;
import com.vungle.ads.OooOO0O_2$OooO0O0;

import java.lang.ref.WeakReference;

// Runs one of several SDK callbacks on its target, chosen by kind.
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                f.OooO00o((f) target);
                break;
            case 1:
                e.OooO0o0((e) target);
                break;
            case 2:
                // Kind 2's target is a WeakReference, passed on as is without being dereferenced
                // here.
                v7.a((WeakReference) target);
                break;
            // Any kind other than 0, 1 or 2, negatives included, takes this branch.
            default:
                OooOO0O_2$OooO0O0.OooO00o((OooOO0O_2) target);
        }
    }
}
