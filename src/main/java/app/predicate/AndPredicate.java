/*
 * Logical AND of two predicates. test, negate, and, and or all route through PredicateUtil, which
 * either evaluates both operands or wraps this object in a new combinator.
 */
package app.predicate;

import androidx.core.util.Predicate;

public final class AndPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public AndPredicate(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    @Override 
    public final boolean test(Object t) {
        // Short-circuits: if first rejects the argument, second is never tested.
        return PredicateUtil.testAnd(this.first, this.second, t);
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
