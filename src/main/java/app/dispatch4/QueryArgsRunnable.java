/*
 * Captures a QueryInterceptorDatabase, a query string and its bind arguments, so that one static
 * database method gets all three when the runnable runs.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;

import java.util.ArrayList;
import java.util.List;

public final class QueryArgsRunnable implements Runnable {
    public final QueryInterceptorDatabase database;
    /**
     * The field is typed List, but the constructor takes an ArrayList. The list is kept by
     * reference, so later changes by the caller are seen at run time.
     */
    public final List bindArgs;
    public final String query;

    public QueryArgsRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, ArrayList arrayList) {
        this.database = queryInterceptorDatabase;
        this.query = str;
        this.bindArgs = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorDatabase.OooO(this.database, this.query, this.bindArgs);
    }
}
