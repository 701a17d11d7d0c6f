/*
 * Defers a static call that takes a target and two arguments, chosen by kind. Kind 0 passes a
 * QueryInterceptorDatabase, a SupportSQLiteQuery and a QueryInterceptorProgram. Any other kind
 * passes a target, a nested request type and a Map.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.impl.sdk.r;

import java.util.Map;

public final class MapArgRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object target;

    /**
     * The parameters arrive as target, first, second, kind and are stored unchecked. A type
     * mismatch surfaces only when run casts them.
     */
    public MapArgRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.OooO0O0((QueryInterceptorDatabase) obj3, (SupportSQLiteQuery) obj2,
                        (QueryInterceptorProgram) obj);
                return;
            default:
                r.OooO00o((r) obj3, (r.a) obj2, (Map) obj);
                return;
        }
    }
}
