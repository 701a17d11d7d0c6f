/*
 * Holds two objects that each interface method reads differently. invoke treats them as b.a and e
 * and forwards them with the listener to a.OooOoo. onFlowCompleted treats them as c and c.a and
 * forwards them with the flow to c.OooO0OO. The stored pair must match whichever method the caller
 * will use, or the casts throw.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.applovin.impl.privacy.a.c;

public final class FlowCompletionCallback implements p.a, c.a {
    /**
     * Cast to b.a by invoke and to c by onFlowCompleted.
     */
    public final Object primary;
    /**
     * Cast to e by invoke and to c.a by onFlowCompleted.
     */
    public final Object secondary;

    public FlowCompletionCallback(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void invoke(Object obj) {
        a.OooOoo((b.a) this.primary, (e) this.secondary, (b) obj);
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a flow) {
        c.OooO0OO((c) this.primary, (c.a) this.secondary, flow);
    }
}
