// Stand-in for the Chartboost SDK helper that a task's success hands to its waiting owner.
package com.chartboost.sdk.impl;

import o0OOO0oo.o0OoOo0;

public final class w1 {
    private w1() {
    }

    public static void a(o0OoOo0 owner, Object result) {
        owner.result = result;
    }
}
