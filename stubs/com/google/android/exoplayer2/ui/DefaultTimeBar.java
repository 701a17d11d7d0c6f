// Stand-in for the media engine's time bar: only its type is used by the app, and what is run on it is recorded.
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public static int OoooOOO;

    public void OooO0o(boolean enabled) {
        recorded.add(new Object[] {"OooO0o", this, enabled});
    }
}
