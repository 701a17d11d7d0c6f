// Stand-in for the Room runtime's query-interceptor statement: keeps a line for each call it is told of, for a test to read.
package androidx.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryInterceptorStatement {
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
}
