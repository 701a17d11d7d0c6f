/*
 * Matches only null arguments. PredicateUtil.isEqual returns it for a null value, and its
 * combinators wrap it in new predicate objects.
 */
package app.predicate;

import androidx.core.util.Predicate;

public final class NullPredicate implements Predicate {

    @Override 
    public final boolean test(Object t) {
        return PredicateUtil.isNull(t);
    }

    @Override 
    public final Predicate negate() {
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
