// Stand-in for a renamed collections library's immutable set (package collect): a set that cannot be changed once built.
package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ReadOnlySet<E> extends AbstractSet<E> {
    private final Set<E> items;

    public ReadOnlySet(Set<E> items) {
        this.items = new LinkedHashSet<>(items);
    }

    public Iterator<E> elementIterator() {
        return Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public Iterator<E> iterator() {
        return elementIterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
