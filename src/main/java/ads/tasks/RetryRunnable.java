/*
 * Runs one of four actions on a stored target chosen by an integer kind. Kinds 0 to 2 forward to a
 * single call. Any other kind treats the target as a WeakReference to an AdSession and retries
 * that session's ad request. Because the reference is weak, a pending retry doesn't keep the
 * session reachable, and a collected session is skipped.
 */
package ads.tasks;

import android.util.Log;

import androidx.activity.FullyDrawnReporter;

import com.applovin.impl.adview.b;
import com.applovin.impl.sdk.e.p;

import java.lang.ref.WeakReference;

import ad.request.AdsManager;

import ads.core.AdSession;

import util.ArgChecks;

public final class RetryRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RetryRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((FullyDrawnReporter) target).fullyDrawnReported();
                break;
            case 1:
                b.OooO0o0((b) target);
                break;
            case 2:
                p.OooO0O0((p) target);
                break;
            default:
                {
                    WeakReference weak = (WeakReference) target;
                    ArgChecks.checkNotNull(weak, "$weak");
                    AdSession self = (AdSession) weak.get();
                    // A cleared reference makes the retry do nothing: no log line and no request.
                    if (self != null) {
                        // The log line is written only in debug mode, at priority 3 (Log.DEBUG)
                        // under the tag "CAS.AI". With retryCount 2 it reads "<label>: Automatic
                        // request retry 2".
                        if (AdsManager.debugMode) {
                            String label = self.getLabel();
                            StringBuilder sb = new StringBuilder();
                            sb.append("Automatic request retry ");
                            sb.append(self.retryCount);
                            String logMsg = sb.toString();
                            Log.println(3, "CAS.AI", label + ": " + logMsg);
                        }
                        // Runs whether or not debug mode is on, and requestIfAllowed decides
                        // whether a request really goes out.
                        self.requestIfAllowed();
                    }
                    break;
                }
        }
    }
}
