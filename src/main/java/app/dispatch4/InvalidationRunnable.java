/*
 * Defers one of four single-target actions chosen by kind. The InvalidationTracker gets its
 * auto-close callback, a CacheEntry goes to a static handler, a static FirebaseMessaging method
 * runs, or a HashMap is passed on.
 */
package app.dispatch4;

import androidx.room.InvalidationTracker;

import com.chartboost.sdk.impl.db;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.yb;

import java.util.HashMap;

import cache.CacheEntry;

public final class InvalidationRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public InvalidationRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((InvalidationTracker) this.target).onAutoCloseCallback$room_runtime_release();
                return;
            case 1:
                db.b((CacheEntry) this.target);
                return;
            case 2:
                FirebaseMessaging.OooO0OO((FirebaseMessaging) this.target);
                return;
            // Kind 3 and every other value land here, so for them the target must be a HashMap.
            default:
                yb.b((HashMap) this.target);
                return;
        }
    }
}
