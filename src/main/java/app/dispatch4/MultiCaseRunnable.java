package app.dispatch4;

import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.mediation.debugger.b_2;
import com.applovin.impl.sdk.a.g;
import com.inmobi.media.ed;

import java.util.Map;

import adrequest.AdRequest;

/**
 * Single-target runnable whose kind, from 0 upward, picks one action; kinds above 3 go to the
 * default branch.
 */
public final class MultiCaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiCaseRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorStatement.OooO0o((QueryInterceptorStatement) this.target);
                return;
            case 1:
                b_2.OooO0O0((b_2) this.target);
                return;
            case 2:
                g.OooOOO((g) this.target);
                return;
            case 3:
                AdRequest adRequest = (AdRequest) this.target;
                // Reading this static map has no effect on the finish call below.
                Map<String, String> map = AdRequest.TRACKING_PARAMS;
                adRequest.finish();
                return;
            default:
                ed.a((ed) this.target);
                return;
        }
    }
}
