// Stand-in for an InMobi SDK internal: keeps each parameter map it is handed, in order.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class yb {
    public static final List<HashMap> sent = Collections.synchronizedList(new ArrayList<>());

    private yb() {}

    public static void a(HashMap parameters) {
        sent.add(parameters);
    }

    public static void b(HashMap parameters) {
        sent.add(parameters);
    }
}
