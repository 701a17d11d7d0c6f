/*
 * Wraps one of three static calls in a Runnable, choosing the call by kind and casting the stored
 * target to the type that call takes.
 */
package app.lifecycle;

import androidx.lifecycle.ComputableLiveData;

import com.inmobi.ads.controllers.e;
import com.vungle.ads.OooOO0_2;
import com.vungle.ads.OooOO0_2$OooO00o;

public final class ComputeRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Unlike the three-argument runnables, this constructor takes the target first and the kind
     * second.
     */
    public ComputeRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComputableLiveData.OooO00o((ComputableLiveData) this.target);
                return;
            case 1:
                e.OooOO0o((e) this.target);
                return;
            default:
                OooOO0_2$OooO00o.OooO0o0((OooOO0_2) this.target);
                return;
        }
    }
}
