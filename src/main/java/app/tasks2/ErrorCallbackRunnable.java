/*
 * Defers one of two three-part calls to run(), keeping a Serializable argument that carries either
 * a String or a Throwable. Kind 0 gives a b a String and a Runnable. Any other kind passes an
 * OooO0O0_2 receiver, a Throwable and a DownloadCallback to a static helper.
 */
package app.tasks2;

import com.applovin.impl.sdk.a.b;
import com.vungle.ads.internal.load.OooO0O0_2;
import com.vungle.ads.internal.load.OooO0O0_2$OooO00o;

import java.io.Serializable;

import downloads.DownloadCallback;

public final class ErrorCallbackRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;
    public final Serializable argument;
    public final Object secondArgument;

    /**
     * Parameter order differs from field order: the Serializable comes second and is stored as
     * argument, and the third parameter becomes the receiver.
     */
    public ErrorCallbackRunnable(int i, Serializable serializable, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = serializable;
        this.secondArgument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.secondArgument;
        Serializable serializable = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                b.OooO00o((b) obj2, (String) serializable, (Runnable) obj);
                return;
            default:
                OooO0O0_2$OooO00o.OooO0O0((OooO0O0_2) obj2, (Throwable) serializable, (DownloadCallback) obj);
                return;
        }
    }
}
