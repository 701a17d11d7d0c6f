/*
 * Runs one deferred action on a stored target, with the action chosen by the integer kind fixed at
 * construction. Kind 0 passes the target to a static AutoCloser method, 1 reflows the ReflowLayout
 * behind a callback, 2 calls the CarouselLayoutManager, and any other value passes a
 * FirebaseMessaging to its static method.
 */
package app.dispatch4;

import androidx.room.AutoCloser;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.messaging.FirebaseMessaging;

import reflow.ReflowLayout;

public final class CarouselRunnable implements Runnable {
    /**
     * Picks the branch in run. The target must have the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CarouselRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AutoCloser.OooO00o((AutoCloser) this.target);
                return;
            case 1:
                // The callback holds its enclosing layout, so the reflow acts on that outer
                // ReflowLayout.
                ReflowLayout layout = ((ReflowLayout.Callback) this.target).this$0;
                // Only reflow when content is attached and one of the two low flag bits is set.
                if (layout.contentView != null && (layout.flags & 3) != 0) {
                    layout.reflow();
                    return;
                }
                return;
            case 2:
                ((CarouselLayoutManager) this.target).OooOo00();
                return;
            default:
                FirebaseMessaging.OooO0oo((FirebaseMessaging) this.target);
                return;
        }
    }
}
