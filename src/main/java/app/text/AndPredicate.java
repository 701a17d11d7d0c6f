/*
 * Combines a list of predicates with logical AND: apply passes the input to each one in list
 * order. The list is held as given and also drives toString, equals and hashCode.
 */
package app.text;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate<T> implements Predicate2<T>, Serializable {
  public final List<? extends Predicate2<? super T>> predicates;

  public AndPredicate(List<? extends Predicate2<? super T>> predicates) {
    this.predicates = predicates;
  }

  // Always fails with a NullPointerException.
  public AndPredicate() {
    throw null;
  }

  @Override
  public String toString() {
    // Renders the members comma-separated with no spaces, e.g. "Predicates.and(p,q)"; an empty
    // list gives "Predicates.and()".
    StringBuilder builder = new StringBuilder("Predicates.and(");
    boolean first = true;
    for (Object predicate : predicates) {
      if (!first) {
        builder.append(',');
      }
      builder.append(predicate);
      first = false;
    }
    return builder.append(')').toString();
  }

  @Override
  public boolean apply(T t) {
    // Stops at the first false, so later predicates are not called; an empty list yields true.
    for (int i = 0; i < predicates.size(); i++) {
      if (!predicates.get(i).apply(t)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof AndPredicate) {
      AndPredicate<?> that = (AndPredicate<?>) obj;
      return predicates.equals(that.predicates);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return predicates.hashCode() + 306654252;
  }
}
