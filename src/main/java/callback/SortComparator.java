package callback;

import com.chartboost.sdk.impl.x2$a;
import com.chartboost.sdk.impl.x2$a$a;

import java.util.Comparator;

import o0OOO0oo.oo000o_2;

public final class SortComparator implements Comparator {
    public final oo000o_2 delegate;

    public SortComparator(x2$a$a comparison) {
        this.delegate = comparison;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return x2$a.a(delegate, o1, o2);
    }
}
