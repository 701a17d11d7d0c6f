// Stand-in for the Room runtime's query-interceptor database: keeps a line for each statement it is told of, for a test to read.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's QueryInterceptorDatabase wraps a real database and hands each statement to a query
 * callback, while this stub wraps none and only logs the call.
 */
public final class QueryInterceptorDatabase {
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public static void OooOOoo(QueryInterceptorDatabase db, String sql) {
        db.log.add("OooOOoo " + sql);
    }

    public static void OooOOo0(QueryInterceptorDatabase db, String sql) {
        db.log.add("OooOOo0 " + sql);
    }

    public static void OooO(QueryInterceptorDatabase db, String sql, List args) {
        db.log.add("OooO " + sql + " " + args);
    }

    public static void OooO0O0(QueryInterceptorDatabase db, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        db.log.add("OooO0O0 " + query.getSql());
    }

    public static void OooOO0(QueryInterceptorDatabase db) {
        db.log.add("OooOO0");
    }

    public static void OooO0oo(QueryInterceptorDatabase db, String sql, Object[] args) {
        db.log.add("OooO0oo " + sql + " " + java.util.Arrays.toString(args));
    }

    public static void OooO0o0(QueryInterceptorDatabase db) {
        db.log.add("OooO0o0");
    }

    public static void OooOOO(QueryInterceptorDatabase db) {
        db.log.add("OooOOO");
    }

    public static void OooOOOo(QueryInterceptorDatabase db) {
        db.log.add("OooOOOo");
    }

    public static void OooOo00(QueryInterceptorDatabase db) {
        db.log.add("OooOo00");
    }
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    public static void OooO0o(QueryInterceptorDatabase target) {
        target.calls.add(new Object[] {"OooO0o"});
    }
}
