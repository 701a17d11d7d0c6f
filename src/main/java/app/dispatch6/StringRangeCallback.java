/*
 * One class with two behaviours chosen by kind. When kind is 0, invoke forwards the event time,
 * name and two long values with the listener to a.OooOOOo. Any other kind ignores those fields and
 * instead calls two loading callbacks on the target as a NavArgsTarget. The target's type must
 * match kind, or the cast throws.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p;

import listeners.NavArgsTarget;
import events.Dispatcher;

public final class StringRangeCallback implements p.a, Dispatcher.NavArgsCodecCallback {
    public final int kind;
    public final Object eventTime;
    public final String name;
    public final long firstTime;
    public final long secondTime;

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                a.OooOOOo((b.a) eventTime, name, firstTime, secondTime, (b) target);
                return;
            // Covers every nonzero kind, including negatives. onLoadingStateChanged always runs
            // before onLoadingChanged.
            default:
                NavArgsTarget listener = (NavArgsTarget) target;
                listener.onLoadingStateChanged();
                listener.onLoadingChanged();
                return;
        }
    }

    /**
     * kind comes last here, while the Switch callbacks take it first.
     */
    public StringRangeCallback(Object eventTime, String name, long firstTime, long secondTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.name = name;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }
}
