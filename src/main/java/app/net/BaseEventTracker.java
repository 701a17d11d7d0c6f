/*
 * Forwards each tracked event and map to the held v's OooO00o, stamped with
 * System.currentTimeMillis() at call time.
 */
package app.net;

import com.ironsource.t;
import com.ironsource.v;

import java.util.HashMap;

public abstract class BaseEventTracker {
    public final v tracker;

    public BaseEventTracker(v tracker) {
        this.tracker = tracker;
    }

    public final void track(t event, HashMap map) {
        v trackerSource = this.tracker;
        trackerSource.OooO00o(event, map, System.currentTimeMillis());
    }
}
