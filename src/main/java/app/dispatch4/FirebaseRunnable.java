/*
 * Defers one of three static calls pairing a target with a value, chosen by kind. Kind 0 passes a
 * MultiInstanceInvalidationClient and a String array to a static helper on its callback class.
 * Kind 1 pairs two objects, and any other kind passes FirebaseMessaging with a
 * TaskCompletionSource.
 */
package app.dispatch4;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;

import com.applovin.impl.mediation.b.c;
import com.applovin.impl.mediation.c_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseRunnable implements Runnable {
    public final Object target;
    public final Object value;
    /**
     * It is declared after target and value but assigned first. The order has no effect because
     * each field is set once.
     */
    public final int kind;

    public FirebaseRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.value;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The helper is static on the callback class, but it receives the client itself
                // and not a callback instance.
                MultiInstanceInvalidationClient$callback$1.OooO0OO((MultiInstanceInvalidationClient) obj2, (String[]) obj);
                return;
            case 1:
                c_2.OooO00o((c_2) obj2, (c) obj);
                return;
            default:
                FirebaseMessaging.OooO0o0((FirebaseMessaging) obj2, (TaskCompletionSource) obj);
                return;
        }
    }
}
