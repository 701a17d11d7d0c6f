// Stand-in for an IronSource SDK internal (a view-ready listener): what is run on it is recorded.
package com.ironsource;

public class dc$b {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());


    public void onUIReady() {
        recorded.add(new Object[] {"onUIReady", this});
    }
}
