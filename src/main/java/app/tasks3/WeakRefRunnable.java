/*
 * Defers one of two two-argument static calls chosen by kind. Kind 0 passes first and a View to
 * j.OooO0OO; any other value passes first and a WeakReference to a$k.b.
 */
package app.tasks3;

import android.view.View;

import com.applovin.impl.sdk.j;
import com.inmobi.ads.controllers.a;
import com.inmobi.ads.controllers.a$k;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored as given and cast only inside run(), so a mismatch with kind throws
     * ClassCastException only when run() executes.
     */
    public WeakRefRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.first = target;
        this.second = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                j.OooO0OO((j) this.first, (View) this.second);
                return;
            default:
                a$k.b((a) this.first, (WeakReference) this.second);
        }
    }
}
