/*
 * A Runnable that runs one call on a single stored payload, chosen by an int kind. Unlike the
 * other dispatchers, the constructor takes the payload first and the kind second.
 */
package callback;

import com.chartboost.sdk.impl.c;
import com.inmobi.media.wc;
import com.vungle.ads.OooOO0O_2;
import com.vungle.ads.OooOO0O_2$OooO0O0;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Object payload;

    public CallbackRunner(Object o, int type) {
        this.kind = type;
        this.payload = o;
    }

    // Hands the payload to the SDK task selected by kind
    @Override
    public final void run() {
        int type = this.kind;
        Object target = this.payload;
        switch (type) {
            case 0:
                c.a((c) target);
                return;
            case 1:
                wc.a((wc) target);
                return;
            // Any kind other than 0 or 1 lands here, so the payload must then be an OooOO0O_2.
            default:
                OooOO0O_2$OooO0O0.OooO0o((OooOO0O_2) target);
                return;
        }
    }
}
