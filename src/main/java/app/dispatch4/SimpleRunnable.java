/*
 * Defers one of four single-target calls chosen by kind. Each passes the target to a static
 * method; the last hands an InMobiUnifiedIdInterface to a service class.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.sdk.a.g;
import com.inmobi.media.d7;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class SimpleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SimpleRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.OooO0o((QueryInterceptorDatabase) this.target);
                return;
            case 1:
                g.OooOOOO((g) this.target);
                return;
            case 2:
                d7.b((d7) this.target);
                return;
            // Kind 3 and all other values reach this branch, so the target must implement that
            // interface.
            default:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
        }
    }
}
