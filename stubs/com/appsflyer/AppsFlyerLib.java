// Stand-in for the AppsFlyer SDK: keeps the dev key, whether it was started, and every logged event.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    public String devKey;
    public boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        // The conversion listener is ignored here.
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public void logEvent(Context context, String name, Map<String, Object> values) {
        // Kept in memory here, while the real SDK sends events to its servers.
        events.add(new Event(name, values == null ? new HashMap<>() : new HashMap<>(values)));
    }

    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }
}
