// Stand-in for the AppLovin SDK's bundled media engine's analytics collector: keeps each event it was asked to send, with its listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0oo(b.a time, b listener) {
        CALLS.add(new Object[] {"OooO0oo", time, listener});
    }
    public static void OooOO0o(b.a time, b listener) {
        CALLS.add(new Object[] {"OooOO0o", time, listener});
    }
    public static void OooOooo(b.a time, b listener) {
        CALLS.add(new Object[] {"OooOooo", time, listener});
    }
    public static void Oooo0o0(b.a time, b listener) {
        CALLS.add(new Object[] {"Oooo0o0", time, listener});
    }
    public static void OoooOOo(b.a time, b listener) {
        CALLS.add(new Object[] {"OoooOOo", time, listener});
    }
    public static void OooOOOO(b.a time, com.applovin.exoplayer2.c.e counters, b listener) {
        CALLS.add(new Object[] {"OooOOOO", time, counters, listener});
    }
    public static void OooOoo(b.a time, com.applovin.exoplayer2.c.e counters, b listener) {
        CALLS.add(new Object[] {"OooOoo", time, counters, listener});
    }
    public static void OooooOO(b.a time, com.applovin.exoplayer2.c.e counters, b listener) {
        CALLS.add(new Object[] {"OooooOO", time, counters, listener});
    }
    public static void OooOOOo(b.a time, String name, long first, long second, b listener) {
        CALLS.add(new Object[] {"OooOOOo", time, name, first, second, listener});
    }
    public static void OooOOo(b.a time, com.applovin.exoplayer2.m.o size, b listener) {
        CALLS.add(new Object[] {"OooOOo", time, size, listener});
    }
    public static void OoooOoo(b.a time, int reason, an.e oldPosition, an.e newPosition, b listener) {
        CALLS.add(new Object[] {"OoooOoo", time, reason, oldPosition, newPosition, listener});
    }
    public static void Ooooo0o(b.a time, com.applovin.exoplayer2.h.m data, b listener) {
        CALLS.add(new Object[] {"Ooooo0o", time, data, listener});
    }
    public static void OooooO0(b listener, com.applovin.exoplayer2.l.m flags) {
        CALLS.add(new Object[] {"OooooO0", listener, flags});
    }
}
