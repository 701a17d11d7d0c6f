/*
 * Defers a static call with a target and two arguments, chosen by kind. Kind 0 passes a
 * QueryInterceptorDatabase, a String and an Object array. Any other kind passes three objects to a
 * static method.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.mediation.b.g;
import com.applovin.impl.mediation.b.h;
import com.applovin.impl.mediation.d.b;

public final class ThreeArgRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object target;

    /**
     * Arguments arrive as target, first, second, kind and are stored without checks, so type
     * errors appear only when run casts them.
     */
    public ThreeArgRunnable(Object obj, Object obj2, Object obj3, int i) {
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
                QueryInterceptorDatabase.OooO0oo((QueryInterceptorDatabase) obj3, (String) obj2, (Object[]) obj);
                return;
            default:
                b.OooO00o((b) obj3, (h) obj2, (g.a) obj);
                return;
        }
    }
}
