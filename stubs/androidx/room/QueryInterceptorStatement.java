// Stand-in for the Room runtime's query-interceptor statement: keeps a line for each call it is told of, for a test to read.
package androidx.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's statement runs on a delegate statement and reports its SQL and bound arguments, while
 * this stub only logs the calls.
 */
public final class QueryInterceptorStatement {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(QueryInterceptorStatement statement) {
        statement.log.add("OooO0O0");
    }

    public static void OooO0o(QueryInterceptorStatement statement) {
        statement.log.add("OooO0o");
    }

    public static void OooO0oo(QueryInterceptorStatement statement) {
        statement.log.add("OooO0oo");
    }

    public static void OooO(QueryInterceptorStatement target) {
        recorded.add(new Object[] {"OooO", target});
    }

    public static void OooO0o0(QueryInterceptorStatement target) {
        recorded.add(new Object[] {"OooO0o0", target});
    }
}
