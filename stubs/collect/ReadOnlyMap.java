// Stand-in for a renamed collections library's immutable map (package collect): keeps its insertion order; its key set is made once and cached.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ReadOnlyMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;
    public ReadOnlySet<K> cachedKeySet;

    public ReadOnlyMap(Map<K, V> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    /**
     * AbstractMap's keySet() never calls this or fills cachedKeySet, unlike the library's map.
     */
    public ReadOnlySet<K> createKeySet() {
        return new ReadOnlySet<>(entries.keySet());
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
