/*
 * Defers one of three static calls to run(), each taking the receiver and one argument: a b with a
 * String, a bc with an untyped object, or WindowInsets with a Context.
 */
package app.tasks2;

import android.content.Context;
import android.view.WindowInsets;

import com.applovin.impl.sdk.a.b;
import com.inmobi.media.bc;
import com.inmobi.media.m3;

public final class InsetsRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public InsetsRunnable(int i, Object obj, Object obj2) {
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
                b.OooO0o((b) obj2, (String) obj);
                return;
            case 1:
                // The argument is passed without a cast, so no type check happens here for kind 1.
                bc.a((bc) obj2, obj);
                return;
            // Any kind other than 0 and 1 lands here; the receiver slot holds the WindowInsets and
            // the argument slot the Context.
            default:
                m3.a((WindowInsets) obj2, (Context) obj);
                return;
        }
    }
}
