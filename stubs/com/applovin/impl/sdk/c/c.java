// Stand-in for the AppLovin SDK's settings store: the values set for setting keys.
package com.applovin.impl.sdk.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c {
    public final Map<b, Object> values = new ConcurrentHashMap<>();

    public void a(b key, Object value) {
        values.put(key, value);
    }
}
