/*
 * Packages one of two deferred calls as a Runnable. The action code decides how target and
 * argument are cast. They go either to TrustedWebActivityServiceConnectionPool.OooO00o as a pool
 * and a Uri, or to e.OooOO0 as an e and an sb.
 */
package platform;

import android.net.Uri;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;

import com.inmobi.ads.controllers.e;
import com.inmobi.media.sb;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object arg = this.argument;
        Object owner = this.target;
        // Only action 0 takes the pool path. Every other value, negatives included, takes the
        // default, so its target must be an e or the cast throws ClassCastException.
        switch (i) {
            case 0:
                TrustedWebActivityServiceConnectionPool.OooO00o((TrustedWebActivityServiceConnectionPool) owner, (Uri) arg);
                return;
            default:
                e.OooOO0((e) owner, (sb) arg);
                return;
        }
    }
}
