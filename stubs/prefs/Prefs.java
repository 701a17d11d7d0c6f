// Stand-in for the push SDK's preferences store (package prefs): string values kept per store name in memory.
package prefs;

import java.util.HashMap;
import java.util.Map;

public final class Prefs {
    public static final String prefsName = "OneSignal";
    static final Map<String, Map<String, String>> stores = new HashMap<>();

    private Prefs() {
    }

    /**
     * Reads an in-memory map here, unlike OneSignal, which reads Android SharedPreferences.
     */
    public static synchronized String getString(String store, String key, String defaultValue) {
        Map<String, String> values = stores.get(store);
        return values != null && values.containsKey(key) ? values.get(key) : defaultValue;
    }
}
