/*
 * kind picks what invoke does. Kind 0 casts the two stored objects to b.a and o and passes them
 * with the listener to a.OooOOo. Any other kind calls onSizeChanged on the target as a
 * NavArgsTarget and ignores both stored objects.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o;

import listeners.NavArgsTarget;
import events.Dispatcher;

public final class SwitchCallback implements p.a, Dispatcher.NavArgsCodecCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                a.OooOOo((b.a) first, (o) second, (b) target);
                return;
            // Reached for every kind except 0. first and second can be anything here, including
            // null, because they are not read.
            default:
                ((NavArgsTarget) target).onSizeChanged();
                return;
        }
    }

    public SwitchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
