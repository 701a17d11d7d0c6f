/*
 * Defers a call that takes a target plus one Serializable argument. Kind 0 casts the argument to a
 * String for a QueryInterceptorDatabase, and any other kind hands it unchanged to a Deliverer.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;

import java.io.Serializable;

import delivery.Deliverer;

public final class StringArgRunnable implements Runnable {
    /**
     * Typed Serializable so one field can hold both kinds of argument. A non-String with kind 0
     * fails at the cast in run.
     */
    public final Serializable arg;
    public final int kind;
    public final Object target;

    public StringArgRunnable(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Serializable serializable = this.arg;
        Object obj = this.target;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.OooOOo0((QueryInterceptorDatabase) obj, (String) serializable);
                return;
            default:
                Deliverer.deliver((Deliverer) obj, serializable);
                return;
        }
    }
}
