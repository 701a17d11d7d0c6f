/*
 * Looks up the FirebaseAnalytics class by name and keeps its shared instance and its
 * logEvent(String, Bundle) method, so an event is logged by invoking logMethod on instance.
 */
package app.sdk;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Reaches the app's Firebase Analytics through reflection, so the SDK runs without it; the
 * constructor throws ClassNotFoundException when Firebase Analytics is not in the app.
 */
public final class FirebaseAnalyticsWrapper {
    public final Object instance;
    public final Method logMethod;

    public FirebaseAnalyticsWrapper(Context context) throws ReflectiveOperationException {
        // Fails here with ClassNotFoundException when the class is absent, before any other lookup
        // runs.
        Class<?> type = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
        // getInstance is static, so invoke receives null as its target.
        this.instance = type.getMethod("getInstance", Context.class).invoke(null, context);
        // Both fields are set only when every lookup succeeds.
        this.logMethod = type.getMethod("logEvent", String.class, Bundle.class);
    }
}
