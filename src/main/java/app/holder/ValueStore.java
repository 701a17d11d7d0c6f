/*
 * Holds one nullable value. update writes its arguments into one shared pair and passes it to
 * getValue, whose base version ignores the pair.
 */
package app.holder;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.value.ValueAction;

public class ValueStore<T> {
  public final MutablePair<T> state = new MutablePair<>();

  @Nullable public T value = null;

  public ValueStore() {
  }

  public ValueStore(@Nullable ValueAction action) {
    // The generic cast is unchecked, so a mismatch shows only where value is used as T.
    value = (T) action;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  @Nullable
  public final T update(T a, T b) {
    state.first = a;
    state.second = b;
    return getValue(state);
  }

  @Nullable
  public T getValue(MutablePair<T> mutablePair) {
    return value;
  }
}
