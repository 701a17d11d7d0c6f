/*
 * Inverts another predicate's result, with negate, and, and or built by PredicateUtil.
 */
package app.predicate;

import androidx.core.util.Predicate;

public final class NegatePredicate implements Predicate {
    public final Predicate inner;

    public NegatePredicate(Predicate predicate) {
        this.inner = predicate;
    }

    @Override 
    public final boolean test(Object t) {
        return PredicateUtil.testNegated(this.inner, t);
    }

    @Override 
    public final Predicate negate() {
        // Adds a further wrapper rather than unwrapping inner, so negating twice gives two nested
        // layers whose test agrees with inner.
        return PredicateUtil.wrapNegation(this);
    }

    @Override 
    public final Predicate and(Predicate predicate) {
        return PredicateUtil.combineAnd(this, predicate);
    }

    @Override 
    public final Predicate or(Predicate predicate) {
        return PredicateUtil.combineOr(this, predicate);
    }
}
