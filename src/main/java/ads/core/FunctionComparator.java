/*
 * Adapts a two-argument function, a PriceComparator, to java.util.Comparator so that lists can be
 * sorted with it.
 */
package ads.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

import util.ArgChecks;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(PriceComparator function) {
        this.function = function;
    }

    @Override // java.util.Comparator
    public final int compare(Object any1, Object any2) {
        Function2 cleverAdsTimeoutTask = this.function;
        ArgChecks.checkParameter(cleverAdsTimeoutTask, "$tmp0");
        // The function's boxed Number result is turned into the int that Comparator requires.
        return ((Number) cleverAdsTimeoutTask.invoke(any1, any2)).intValue();
    }
}
