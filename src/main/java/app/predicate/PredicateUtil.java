/*
 * Holds the shared logic behind this package's predicate classes. Test helpers evaluate AND, OR,
 * NOT, equality and null checks, while factory methods build AndPredicate, OrPredicate,
 * NegatePredicate, EqualsPredicate or NullPredicate. Each predicate's own and, or and negate call
 * back here, so composed predicates nest as trees that are evaluated at test time.
 */
package app.predicate;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtil<T> {

    public static boolean objectsEqual(Object obj, Object arg) {
        return obj.equals(arg);
    }

    @SuppressLint("MissingNullability") public static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object obj) {
        // A null value gets NullPredicate, so EqualsPredicate is never built with null here.
        return obj == null ? new NullPredicate() : new EqualsPredicate(obj);
    }

    @SuppressLint("MissingNullability") public static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Delegates to the predicate's own negate, which for this package's predicates wraps it in
        // NegatePredicate.
        return (Predicate<T>) predicate.negate();
    }

    public static boolean testAnd(Predicate first, Predicate second, Object arg) {
        return first.test(arg) && second.test(arg);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean testOr(Predicate first, Predicate second, Object arg) {
        return first.test(arg) || second.test(arg);
    }

    public static boolean testNegated(Predicate pred, Object arg) {
        return !pred.test(arg);
    }

    @SuppressLint("MissingNullability") public static Predicate combineAnd(Predicate lhs, @SuppressLint("MissingNullability") Predicate rhs) {
        // Rejects a null right operand when combining, so the failure shows here rather than at a
        // later test; lhs is not checked.
        Objects.requireNonNull(rhs);
        return new AndPredicate(lhs, rhs);
    }

    @SuppressLint("MissingNullability") public static Predicate combineOr(Predicate lhs, @SuppressLint("MissingNullability") Predicate rhs) {
        Objects.requireNonNull(rhs);
        return new OrPredicate(lhs, rhs);
    }

    @SuppressLint("MissingNullability") public static Predicate wrapNegation(Predicate pred) {
        return new NegatePredicate(pred);
    }
}
