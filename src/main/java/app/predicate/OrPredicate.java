/*
 * Logical OR of two predicates; test and the combinators hand off to PredicateUtil.
 */
package app.predicate;

import androidx.core.util.Predicate;

public final class OrPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public OrPredicate(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    @Override 
    public final boolean test(Object t) {
        // Short-circuits: once first accepts, second is not tested. With a null check first and an
        // equals test second, a null argument passes on first alone.
        return PredicateUtil.testOr(this.first, this.second, t);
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
