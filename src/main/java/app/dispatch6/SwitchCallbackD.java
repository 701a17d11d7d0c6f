/*
 * Serves three entry points from the same two stored objects. onClick always casts them to f.a and
 * n and forwards them with the adapter and list to f.a.OooO00o, whatever kind is. invoke uses
 * kind: 0 forwards first as b.a and second as e with the listener to a.OooOOOO. Any other kind
 * passes second as a PlaybackException to the target's onPlayerError.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.sdk.n;

import app.billing.PlaybackException;

import listeners.NavArgsTarget;
import events.Dispatcher;

public final class SwitchCallbackD implements p.a, d.a, Dispatcher.NavArgsCodecCallback {
    public final int kind;
    public final Object first;
    /**
     * Its type depends on the path: n for onClick, e for kind 0, PlaybackException for other
     * kinds.
     */
    public final Object second;

    /**
     * Does not check kind, so the stored objects must already have the types this path expects.
     */
    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a listAdapter, c list) {
        com.applovin.impl.mediation.debugger.ui.f.a.OooO00o((com.applovin.impl.mediation.debugger.ui.f.a) first,
                (n) second, listAdapter, list);
    }

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                a.OooOOOO((b.a) first, (e) second, (b) target);
                return;
            // Unlike the other switch callbacks, the nonzero path reads second, so it must hold a
            // PlaybackException or be null.
            default:
                ((NavArgsTarget) target).onPlayerError((PlaybackException) second);
                return;
        }
    }

    public SwitchCallbackD(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
