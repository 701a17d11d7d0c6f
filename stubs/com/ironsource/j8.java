// Stand-in for the IronSource helper that turns key-value pairs into a map.
package com.ironsource;

import java.util.HashMap;

public final class j8 {
    private j8() {
    }

    public static HashMap<String, Object> a(Object[][] pairs) {
        HashMap<String, Object> map = new HashMap<>();
        if (pairs != null) {
            for (Object[] pair : pairs) {
                map.put(String.valueOf(pair[0]), pair[1]);
            }
        }
        return map;
    }
}
