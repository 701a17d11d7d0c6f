/*
 * Uses reflection to get the FirebaseAnalytics instance for the application and its
 * logEvent(String, Bundle) method, and keeps both for later invocation. The constructor throws the
 * reflection exceptions when a lookup or the getInstance call fails.
 */
package app.ads3;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import util.ArgChecks;

public final class FirebaseLogger
{
    public final Object instance;
    public final Method logEventMethod;

    public FirebaseLogger(@NonNull Application application) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = FirebaseAnalytics.class.getMethod("getInstance", Context.class);

        // getInstance is static, so it is invoked with a null receiver. checkNotNull then rejects
        // a null instance.
        Object instanceObj = method.invoke(null, new Object[]{ application });
        ArgChecks.checkNotNull(instanceObj);

        this.instance = instanceObj;

        method = FirebaseAnalytics.class.getMethod("logEvent", new Class[]{ String.class, Bundle.class });
        ArgChecks.checkNotNullExpressionValue(method, "clazz.getMethod(\"logEven\u2026java, Bundle::class.java)");
        logEventMethod = method;
    }
}
