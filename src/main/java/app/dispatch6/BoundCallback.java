/*
 * Keeps one captured object and, each time it is invoked with a listener, passes that object cast
 * to b.a and the listener cast to b on to a.OooOO0o.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p;

public final class BoundCallback implements p.a {

    public final Object eventTime;

    public BoundCallback(Object eventTime) {
        this.eventTime = eventTime;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        a.OooOO0o((b.a) this.eventTime, (b) obj);
    }
}
