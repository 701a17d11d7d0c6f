/*
 * Static helpers for building keys and maps. They join strings, put four boxed ints under four
 * keys, append a class's full name with a suffix, and turn a type code into a name.
 */
package platform;

import java.util.HashMap;

public final class KeyBuilder {
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Puts happen in argument order, so a key that repeats an earlier one overwrites that earlier
     * value.
     */
    public static void putInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
        map.put(thirdKey, Integer.valueOf(thirdValue));
        map.put(fourthKey, Integer.valueOf(fourthValue));
    }

    public static void appendClassName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
    }

    public static String typeName(int i) {
        if (i == 1) {
            return "webview";
        }
        if (i == 2) {
            return "browser";
        }
        if (i == 3) {
            return "replacement";
        }
        // Codes outside 1 to 3 end here, and throwing null raises a NullPointerException.
        throw null;
    }
}
