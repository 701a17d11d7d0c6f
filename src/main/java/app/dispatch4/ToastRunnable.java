/*
 * Defers one of four single-target actions chosen by kind. The default branch shows a long toast
 * with the paid_app_uninstalled string on the activity held by a SplashTask.
 */
package app.dispatch4;

import android.widget.Toast;

import androidx.room.QueryInterceptorDatabase;

import app.config.SplashTask;

import com.applovin.impl.mediation.d.f;
import com.inmobi.media.d7;
import com.smithtommy.tvdemocode.R;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ToastRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.OooOOO((QueryInterceptorDatabase) this.target);
                return;
            case 1:
                f.OooO00o((f) this.target);
                return;
            case 2:
                d7.d((d7) this.target);
                return;
            default:
                // The literal 1 is Toast.LENGTH_LONG. Showing a toast needs a thread with a
                // Looper, normally the main thread.
                Toast.makeText(((SplashTask) this.target).activity, R.string.paid_app_uninstalled, 1).show();
                return;
        }
    }
}
