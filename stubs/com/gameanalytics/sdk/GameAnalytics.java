// Stand-in for the GameAnalytics SDK: keeps its keys and every design and ad event for a test to read.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameAnalytics {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, Object>> eventFields = Collections.synchronizedList(new ArrayList<>());
    public static String gameKey;
    public static String secretKey;
    public static boolean autoDetectAppVersion;

    private GameAnalytics() {
    }

    public static void configureAutoDetectAppVersion(boolean flag) {
        autoDetectAppVersion = flag;
    }

    /**
     * Only stores the keys; the real SDK also starts its session and begins sending queued events.
     */
    public static void initialize(Activity activity, String gameKey, String secretKey) {
        GameAnalytics.gameKey = gameKey;
        GameAnalytics.secretKey = secretKey;
    }

    public static void addDesignEvent(String eventId, Map<String, Object> customFields) {
        events.add(eventId);
        eventFields.add(customFields == null ? new HashMap<>() : new HashMap<>(customFields));
    }

    public static void addAdEvent(GAAdAction action, GAAdType type, String sdkName, String placement) {
        events.add("ad:" + action + ":" + type + ":" + sdkName + ":" + placement);
        eventFields.add(new HashMap<>());
    }
}
