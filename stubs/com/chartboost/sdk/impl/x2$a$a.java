// Stand-in for a Chartboost SDK internal (the comparison function an asset sort is made with): the SDK supplies the comparison.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function2;

public abstract class x2$a$a implements Function2<Object, Object, Integer> {
}
