// Stand-in for an AppLovin SDK internal (a mediation debugger list): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.debugger.ui.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class d {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public void notifyDataSetChanged() {
        calls.add(new Object[] {"notifyDataSetChanged"});
    }

    /** Hears a click on a list item. */
    public interface a {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a listAdapter, c item);
    }
}
