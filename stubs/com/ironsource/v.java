// Stand-in for the IronSource SDK's event tracker: keeps each event with its parameters and time, in order.
package com.ironsource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class v {
    public final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    public void OooO00o(t event, HashMap params, long timeMillis) {
        events.add(new Object[] {event, params, timeMillis});
    }
}
