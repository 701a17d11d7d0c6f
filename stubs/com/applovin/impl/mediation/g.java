// Stand-in for an AppLovin SDK internal (the mediation adapter wrapper): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class g {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooOOoo(g target) {
        target.calls.add(new Object[] {"OooOOoo"});
    }
    public static void OooOOOo(g target, com.applovin.impl.mediation.b.a ad, Activity activity) {
        target.calls.add(new Object[] {"OooOOOo", ad, activity});
    }
    public static void OooO0o0(g target, Runnable step, com.applovin.impl.mediation.b.a ad) {
        target.calls.add(new Object[] {"OooO0o0", step, ad});
    }
    public static void OooOOO0(g target, String name, Runnable step) {
        target.calls.add(new Object[] {"OooOOO0", name, step});
    }
    public static void OooOOO(g target, Runnable step) {
        target.calls.add(new Object[] {"OooOOO", step});
    }
    public static void OooO00o(g target, MaxAdapterResponseParameters parameters, Activity activity) {
        target.calls.add(new Object[] {"OooO00o", parameters, activity});
    }
    public static void OooOOOO(g target, MaxAdapterResponseParameters parameters, Activity activity) {
        target.calls.add(new Object[] {"OooOOOO", parameters, activity});
    }
    public static void OooOOo0(g target, MaxAdapterResponseParameters parameters, Activity activity) {
        target.calls.add(new Object[] {"OooOOo0", parameters, activity});
    }
    public static void OooO0OO(g target, Activity activity) {
        target.calls.add(new Object[] {"OooO0OO", activity});
    }
    public static void OooO0o(g target, Activity activity) {
        target.calls.add(new Object[] {"OooO0o", activity});
    }
    public static void OooOO0(g target, Activity activity) {
        target.calls.add(new Object[] {"OooOO0", activity});
    }
    public static void OooOOo(g target, Activity activity) {
        target.calls.add(new Object[] {"OooOOo", activity});
    }

    public final String name;

    public g(String name) {
        this.name = name;
    }

    /** The adapter name, as its log lines begin. */
    public static String d(g target) {
        return target.name;
    }
}
