/*
 * A Comparator that passes each comparison, together with the stored function, to x2$a.a.
 */
package callback;

import com.chartboost.sdk.impl.x2$a;
import com.chartboost.sdk.impl.x2$a$a;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator {
    public final Function2 delegate;

    public SortComparator(x2$a$a comparison) {
        // x2$a$a is stored as a Function2, so it must implement that interface.
        this.delegate = comparison;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return x2$a.a(delegate, o1, o2);
    }
}
