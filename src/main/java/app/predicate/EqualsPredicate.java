/*
 * Matches arguments equal to a fixed value by calling that value's equals. Its combinators wrap
 * this object through PredicateUtil.
 */
package app.predicate;

import androidx.core.util.Predicate;

public final class EqualsPredicate implements Predicate {
    /**
     * Must be non-null, since test calls its equals; PredicateUtil.isEqual sends a null value to
     * NullPredicate instead.
     */
    public final Object expected;

    public EqualsPredicate(Object obj) {
        this.expected = obj;
    }

    @Override 
    public final boolean test(Object t) {
        return PredicateUtil.objectsEqual(this.expected, t);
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
