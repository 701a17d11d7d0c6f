// Stand-in for the IronSource interstitial manager: its instances, state, and every event and auction result it is told, for a test to read.
package com.ironsource.mediationsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OooO0o_2 {
    public enum OooO00o_2 {
        STATE_AUCTION
    }

    public final ConcurrentHashMap<String, a0> OooO0oO = new ConcurrentHashMap<>();
    public OooO00o_2 state;
    /** Auctions run for this manager. */
    public int auctions;

    public final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Object[]> auctionResults = Collections.synchronizedList(new ArrayList<>());

    public void OooO0Oo(OooO00o_2 state) {
        this.state = state;
    }

    public void OooO0OO(int eventId, Object[][] params, boolean isError) {
        events.add(new Object[] {eventId, null, params});
    }

    public void OooO0O0(int eventId, a0 instance, Object[][] params, boolean isError) {
        events.add(new Object[] {eventId, instance, params});
    }

    public void OooO0oO(Map results, List names, String ids) {
        auctionResults.add(new Object[] {results, names, ids});
    }
}
