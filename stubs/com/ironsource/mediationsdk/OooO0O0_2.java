// Stand-in for the IronSource rewarded-video manager: its instances, the auction settings, and every event and auction result it is told, for a test to read.
package com.ironsource.mediationsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OooO0O0_2 {
    /** Decides whether an instance takes part. */
    public interface InstanceFilter {
        boolean b(r instance);
    }

    public final ConcurrentHashMap<String, r> OooOOoo = new ConcurrentHashMap<>();
    /** Instances to skip (e.g. capped). */
    public InstanceFilter OooOo00 = instance -> false;
    /** Instances that may load. */
    public InstanceFilter OooO0o0 = instance -> true;
    /** Whether bidders go to the auction server. */
    public boolean OooOooo;
    /** Auction timeout in milliseconds. */
    public long Oooo000 = 10000;
    public long OooOOO;
    public Object OooOo0;

    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    public final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Object[]> auctionResults = Collections.synchronizedList(new ArrayList<>());

    public void OooOO0(String message) {
        log.add(message);
    }

    public void OooO0OO(int eventId, Map<String, Object> params, boolean isError, boolean isWaterfall) {
        events.add(new Object[] {eventId, params});
    }

    public void OooO0oO(Map results, List names, String ids) {
        auctionResults.add(new Object[] {results, names, ids});
    }
}
