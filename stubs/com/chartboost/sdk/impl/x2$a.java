// Stand-in for a Chartboost SDK internal (a comparator's compare step): orders two values with the comparison function it is given.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function2;

public final class x2$a {
    private x2$a() {
    }

    public static int a(Function2 comparison, Object first, Object second) {
        return ((Number) comparison.invoke(first, second)).intValue();
    }
}
