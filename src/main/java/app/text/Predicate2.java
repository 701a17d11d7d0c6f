/*
 * Declares one boolean test over an input, which AndPredicate combines with other tests.
 */
package app.text;

public interface Predicate2<T> {

  boolean apply(T input);
}
