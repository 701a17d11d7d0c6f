/*
 * Adapts a java.util.function predicate to the androidx predicate interface. The and, or and
 * negate methods hand this adapter to PredicateUtil to build composite predicates.
 */
package app.compat2;

import app.predicate.PredicateUtil;

public final class JavaPredicateAdapter implements androidx.core.util.Predicate {
    public final java.util.function.Predicate predicate;

    public JavaPredicateAdapter(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final androidx.core.util.Predicate and(androidx.core.util.Predicate predicate) {
        return PredicateUtil.combineAnd(this, predicate);
    }

    @Override
    public final androidx.core.util.Predicate negate() {
        return PredicateUtil.wrapNegation(this);
    }

    @Override
    public final androidx.core.util.Predicate or(androidx.core.util.Predicate predicate) {
        return PredicateUtil.combineOr(this, predicate);
    }

    /**
     * Casts the argument to a clip-data item before delegating, so any other type throws
     * ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return this.predicate.test((android.content.ClipData.Item) obj);
    }
}
