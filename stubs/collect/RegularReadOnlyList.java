// Stand-in for a renamed collections library's immutable list (package collect): the list over an array of items.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class RegularReadOnlyList<E> extends ReadOnlyList<E> {
    public static final RegularReadOnlyList EMPTY = new RegularReadOnlyList<>(new ArrayList<>());

    private final Object[] items;

    RegularReadOnlyList(List<E> items) {
        this.items = items.toArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
