/*
 * kind chooses the path. Kind 0 casts first to b.a and second to e and passes both with the
 * listener to a.OooooOO. Any other kind calls onFormatChanged on the target as a NavArgsTarget.
 * The target passed in must match the kind, or a ClassCastException results.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;

import listeners.NavArgsTarget;
import events.Dispatcher;

public final class SwitchCallbackC implements p.a, Dispatcher.NavArgsCodecCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                a.OooooOO((b.a) first, (e) second, (b) target);
                return;
            // Any kind other than 0 lands here, and neither stored object is read, so either may
            // be null.
            default:
                ((NavArgsTarget) target).onFormatChanged();
                return;
        }
    }

    public SwitchCallbackC(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
