// Stand-in for an AppLovin SDK internal (an ad view controller): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public void qO() {
        calls.add(new Object[] {"qO"});
    }
}
