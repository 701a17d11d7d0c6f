// Stand-in for a renamed library's registry (package registry): values by name; dispatch hands a named value to a handler.
package registry;

import handler.ResultHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NamedRegistry {
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public static void dispatch(String name, NamedRegistry registry, ResultHandler handler) {
        handler.onResult(registry.values.get(name));
    }
}
