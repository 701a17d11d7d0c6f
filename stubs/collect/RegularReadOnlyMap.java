// Stand-in for a renamed collections library's immutable map (package collect): the plain map, and the empty one.
package collect;

import java.util.Collections;
import java.util.Map;

public final class RegularReadOnlyMap<K, V> extends ReadOnlyMap<K, V> {
    public static final RegularReadOnlyMap EMPTY = new RegularReadOnlyMap<>(Collections.emptyMap());

    public RegularReadOnlyMap(Map<K, V> entries) {
        super(entries);
    }
}
