/*
 * Holder of two mutable values of one type, both null until set.
 */
package app.holder;

public final class MutablePair<T> {
  public T first;
  public T second;
}
