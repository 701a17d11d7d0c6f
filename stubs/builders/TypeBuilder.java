// Stand-in for the Kotlin map builder copy (package builders): a map that is built, then frozen read-only.
package builders;

import java.util.LinkedHashMap;
import java.util.Map;

public class TypeBuilder<K, V> extends LinkedHashMap<K, V> {
    public boolean readOnly;

    /**
     * Only these four writes check readOnly; writes through entry views or putIfAbsent pass,
     * unlike Kotlin's MapBuilder.
     */
    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
