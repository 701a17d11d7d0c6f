// Stand-in for an AppLovin SDK setting key: a name and a default value; every key is listed in the static map b by its name.
package com.applovin.impl.sdk.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    private static final Map<String, b> b = new ConcurrentHashMap<>();

    private final String name;
    public final Object defaultValue;

    public b(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        b.put(name, this);
    }

    public String getName() {
        return name;
    }

    public static b d(String name, long defaultValue) {
        return new b(name, defaultValue);
    }
}
