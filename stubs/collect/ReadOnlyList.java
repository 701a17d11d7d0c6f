// Stand-in for a renamed collections library's immutable list (package collect): a list that cannot be changed once built.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ReadOnlyList<E> extends AbstractList<E> {
    /** An iterator over nothing. */
    public static final EmptyIterator EMPTY_ITERATOR = new EmptyIterator();

    public static <E> RegularReadOnlyList<E> copyOf(Collection<? extends E> items) {
        // Here and in Builder.add null items are kept, while the collections library's immutable
        // list throws NullPointerException for any null.
        return new RegularReadOnlyList<>(new ArrayList<>(items));
    }

    /** An iterator over nothing. */
    public static final class EmptyIterator implements Iterator<Object> {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    }

    /** Collects items, then builds the list. */
    public static final class Builder<E> {
        private final List<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public RegularReadOnlyList<E> build() {
            return new RegularReadOnlyList<>(items);
        }
    }
}
