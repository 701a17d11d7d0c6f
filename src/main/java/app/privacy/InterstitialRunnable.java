/*
 * Defers one of two two-argument static calls to run(). Kind 0 passes a c receiver and an
 * Activity; any other kind passes an InterstitialCallback and an Interstitial to a7.c.
 */
package app.privacy;

import android.app.Activity;

import com.applovin.impl.privacy.a.c;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.a7;

public final class InterstitialRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Takes the selector first, unlike the receiver-first constructors of some sibling runnables,
     * so argument order matters when creating one.
     */
    public InterstitialRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                c.OooO0o((c) obj2, (Activity) obj);
                return;
            default:
                a7.c((InterstitialCallback) obj2, (Interstitial) obj);
                return;
        }
    }
}
