/*
 * Two-argument function that compares Pair2 objects by the float in their second field; INSTANCE
 * is a single shared, stateless instance.
 */
package ads.core;

import core.Pair2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PriceComparator extends Lambda implements Function2 {
    public static final PriceComparator INSTANCE = new PriceComparator();

    public PriceComparator() {
        super(2);
    }

    // Sorts by value in descending order
    @Override
    public final Object invoke(Object any1, Object any2) {
        // Arguments are swapped: for pairs with 2.0 and 3.5, compare(3.5, 2.0) is positive, so the
        // 3.5 pair sorts first.
        return Float.compare(((Number) ((Pair2) any2).second).floatValue(), ((Number) ((Pair2) any1).second).floatValue());
    }
}
