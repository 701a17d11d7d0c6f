/*
 * Defers one of four single-target calls chosen by kind. Each passes the target to a static method
 * on the target's own class.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.sdk.a.b;
import com.applovin.impl.sdk.q;
import com.chartboost.sdk.impl.hc;

public final class SwitchRunnable implements Runnable {
    /**
     * Any value outside 0 to 2 selects the default branch, so the target must then be of the type
     * that branch casts to.
     */
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.OooOo00((QueryInterceptorDatabase) this.target);
                return;
            case 1:
                b.OooO0Oo((b) this.target);
                return;
            case 2:
                q.OooO00o((q) this.target);
                return;
            default:
                hc.a((hc) this.target);
                return;
        }
    }
}
