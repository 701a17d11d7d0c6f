// Stand-in for an internal of the media engine (RTSP media period): keeps each step run on it, in order, for a test to read.
package com.google.android.exoplayer2.source.rtsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooOO0_2 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(OooOO0_2 target) {
        target.calls.add(new Object[] {"OooO0O0"});
    }

    /** The RTSP client of the period. */
    public OooO0o_2 OooOO0O = new OooO0o_2();
    /** Set once a track entry has arrived. */
    public boolean OooOoo;

    public void OooO0oo() {
        calls.add(new Object[] {"OooO0oo"});
    }

    /** The period's session callback: keeps the last value the session reported. */
    public static class OooO0OO_2 {
        public final OooOO0_2 this$0;
        public String OooO0OO;

        public OooO0OO_2(OooOO0_2 owner) {
            this.this$0 = owner;
        }
    }

    /** Hears the period's session failures and keeps the last one. */
    public static class OooO00o_2 implements OooO0o_2.OooO_2 {
        public String error;
        public Throwable cause;

        @Override
        public void OooO0OO(String message, Throwable cause) {
            this.error = message;
            this.cause = cause;
        }
    }
}
