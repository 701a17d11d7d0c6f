// Stand-in for the Kotlin runtime's null and equality checks (kotlin.jvm.internal.Intrinsics), which the
// decompiled code calls under this renamed class and under several names per check.
package util;

import java.util.Arrays;
import java.util.Objects;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** A parameter declared non-null is null: NullPointerException naming the parameter. */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            NullPointerException e = new NullPointerException(buildNullMessage(name));
            trimStackTrace(ArgChecks.class.getName(), e);
            throw e;
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * Throws NullPointerException here, unlike Kotlin's Intrinsics, which throws
     * IllegalArgumentException for this check.
     */
    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNonNullArg(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** A value the code asserts with !! is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException e = new NullPointerException();
            trimStackTrace(ArgChecks.class.getName(), e);
            throw e;
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            NullPointerException e = new NullPointerException(message);
            trimStackTrace(ArgChecks.class.getName(), e);
            throw e;
        }
    }

    public static <T> T requireNonNull(T value) {
        checkNotNull(value);
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        checkNotNull(value, message);
        return value;
    }

    /** A platform call declared non-null returned null: "expression must not be null". */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            NullPointerException e = new NullPointerException(expression + " must not be null");
            trimStackTrace(ArgChecks.class.getName(), e);
            throw e;
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException here, unlike Kotlin's Intrinsics, which throws
     * IllegalStateException for this check.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** String concatenation of the parts, null printed as "null". */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** A late-initialised property read before it was set. */
    public static void illegalNull(String property) {
        kotlin.UninitializedPropertyAccessException e =
                new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
        trimStackTrace(ArgChecks.class.getName(), e);
        throw e;
    }

    public static String buildNullMessage(String name) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String method = "?";
        for (int i = 0; i < trace.length; i++) {
            String cls = trace[i].getClassName();
            if (!cls.equals(ArgChecks.class.getName()) && !cls.equals(Thread.class.getName())) {
                method = cls + "." + trace[i].getMethodName();
                break;
            }
        }
        return "Parameter specified as non-null is null: method " + method + ", parameter " + name;
    }

    /** Drops the frames of the given class from the top of the throwable's trace, so it points at the caller. */
    public static <T extends Throwable> T trimStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int start = 0;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                start = i + 1;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, start, trace.length));
        return throwable;
    }

    public static <T extends Throwable> T logException(String className, T throwable) {
        return trimStackTrace(className, throwable);
    }
}
