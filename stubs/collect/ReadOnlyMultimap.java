// Stand-in for a renamed collections library's immutable list multimap (package collect): the values of each key, in order.
package collect;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReadOnlyMultimap {
    public final ReadOnlyMap<String, ReadOnlyList<String>> map;

    public ReadOnlyMultimap(Map<String, List<String>> values) {
        Map<String, ReadOnlyList<String>> lists = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            lists.put(entry.getKey(), ReadOnlyList.copyOf(entry.getValue()));
        }
        map = new ReadOnlyMap<>(lists);
    }

    /** The values of the key; none when it is missing. */
    @SuppressWarnings("unchecked")
    public ReadOnlyList<String> get(String key) {
        ReadOnlyList<String> values = map.get(key);
        return values == null ? RegularReadOnlyList.EMPTY : values;
    }
}
