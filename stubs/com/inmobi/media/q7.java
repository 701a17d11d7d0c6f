// Stand-in for an InMobi SDK internal: keeps each value it is handed, in order.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class q7 {
    public final List<Object> received = Collections.synchronizedList(new ArrayList<>());

    public static void a(Object value, q7 target) {
        target.received.add(value);
    }
}
