/*
 * Defers one of three static calls, each taking the target and a value, picked by kind. Kind 0
 * passes a QueryInterceptorDatabase and a String. Kind 1 reads two fields from a pending holder
 * and passes them to the value object. Any other kind passes an ImageDownload and a
 * TaskCompletionSource.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;

import com.google.android.exoplayer2.drm.OooO_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * This is the second argument, and its required type depends on kind.
     */
    public final Object value;

    public CompletionRunnable(int i, Object obj, Object obj2) {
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
                QueryInterceptorDatabase.OooOOoo((QueryInterceptorDatabase) obj2, (String) obj);
                return;
            case 1:
                // Here the roles swap: target is the holder whose fields are read, and value is
                // the object that gets called.
                OooO_2.OooO00o_2 pending = (OooO_2.OooO00o_2) obj2;
                ((OooO_2) obj).Oooo000(pending.OooO00o, pending.OooO0O0);
                return;
            default:
                ImageDownload.OooO0O0((ImageDownload) obj2, (TaskCompletionSource) obj);
                return;
        }
    }
}
