/*
 * Packs one of four actions on a stored target into a Runnable; kind picks the action, and run
 * casts target to match it.
 */
package app.lifecycle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.exoplayer2.ui.d;
import com.inmobi.media.l8;

public final class LifecycleTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LifecycleTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ProcessLifecycleOwner.OooO00o((ProcessLifecycleOwner) this.target);
                return;
            case 1:
                d.OooO00o((d) this.target);
                return;
            // Kind 2 calls stopLoading directly on the target cast to com.applovin.impl.adview.d;
            // kinds above 2 and negative kinds reach the l8 branch.
            case 2:
                ((com.applovin.impl.adview.d) this.target).stopLoading();
                return;
            default:
                l8.OooOOO((l8) this.target);
                return;
        }
    }
}
