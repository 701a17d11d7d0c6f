/*
 * Runnable that makes one deferred static call on its stored target: kind 0 calls f.OooO, and
 * every other kind calls g1.a, with the target cast to the matching class so a mismatched pair
 * throws ClassCastException.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.f;
import com.inmobi.media.g1;

public final class AdFormatTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public AdFormatTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                f.OooO((f)target);
                break;
            default:
                g1.a((g1)target);
        }

    }
}
