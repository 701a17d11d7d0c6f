/*
 * Runs one deferred action on a single target chosen by kind: 0, 1 and 2 each have their own case,
 * and any other value takes the default.
 */
package dispatch;

import com.applovin.exoplayer2.ui.f;
import com.inmobi.media.la;
import com.vungle.ads.OooOO0O_2;
import com.vungle.ads.OooOO0O_2$OooO0O0;

import app.ads.core.MediationAdapter;
import util.ArgChecks;

// Runs one of several SDK actions on its target, chosen by kind.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((f) target).nt();
                break;
            case 1:
                MediationAdapter adapter = (MediationAdapter) target;
                // Fails at once if the adapter is null, before its state is read.
                ArgChecks.checkNotNull(adapter, "this$0");
                // Any Throwable from the state check or the timeout callback is caught and
                // dropped, so case 1 ends quietly.
                try {
                    // Report a timeout if initialization has not completed yet
                    if (!adapter.isInitialized() && adapter.getState$com_cleveradssolutions_sdk_android() == 2) {
                        adapter.onInitializeTimeout();
                    }
                } catch (Throwable e) {
                }

                break;
            case 2:
                la.a((la) target);
                break;
            // Kinds above 2, and negative kinds, fall through to this call.
            default:
                OooOO0O_2$OooO0O0.OooO0o0((OooOO0O_2) target);
        }
    }
}
