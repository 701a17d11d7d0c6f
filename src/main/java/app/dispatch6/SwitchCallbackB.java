/*
 * kind chooses between two paths. Kind 0 forwards first as b.a and second as m, with the listener,
 * to a.Ooooo0o. Any other kind calls onSourceChanged on the target as a NavArgsTarget. The caller
 * must pair kind with a matching target type, or the cast fails at runtime.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;

import listeners.NavArgsTarget;
import events.Dispatcher;

public final class SwitchCallbackB implements p.a, Dispatcher.NavArgsCodecCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                a.Ooooo0o((b.a) first, (m) second, (b) target);
                return;
            // Every nonzero kind lands here; the stored objects are not read, so they may be null.
            default:
                ((NavArgsTarget) target).onSourceChanged();
                return;
        }
    }

    public SwitchCallbackB(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
