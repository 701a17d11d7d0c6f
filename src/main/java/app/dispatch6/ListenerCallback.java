/*
 * Captures an event time, an old and a new position and a reason. On each invoke it forwards them,
 * together with the listener cast to b, to a.OoooOoo.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;

public final class ListenerCallback implements p.a {
    public final b.a eventTime;
    public final int reason;
    public final an.e oldPosition;
    public final an.e newPosition;

    public ListenerCallback(b.a eventTime, an.e oldPosition, an.e newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        // The order here differs from the constructor: reason goes second here but is the
        // constructor's last argument.
        a.OoooOoo(this.eventTime, this.reason, this.oldPosition, this.newPosition, (b) obj);
    }
}
