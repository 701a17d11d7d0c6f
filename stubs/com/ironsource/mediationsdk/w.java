// Stand-in for the IronSource banner manager: its instances, how often its auction was started, and every event and auction result it is told, for a test to read.
package com.ironsource.mediationsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class w {
    public final ConcurrentHashMap<String, a0> OooOOOO_3 = new ConcurrentHashMap<>();
    public int auctions;

    public final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Object[]> auctionResults = Collections.synchronizedList(new ArrayList<>());

    public void OooO0OO(int eventId, Object[][] params) {
        events.add(new Object[] {eventId, params});
    }

    public void OooO0oO(Map results, List names, StringBuilder ids) {
        auctionResults.add(new Object[] {results, names, ids.toString()});
    }
}
