/*
 * Defers one of three actions chosen by kind. Kind 1 delivers a holder's pending value to its
 * listener once, then removes the holder from its owner's collection.
 */
package app.dispatch4;

import androidx.room.MultiInstanceInvalidationClient;

import com.google.android.exoplayer2.drm.OooO0O0_2;
import com.google.android.exoplayer2.drm.OooO0o_2;
import com.inmobi.media.yb;

import java.util.HashMap;

public final class HashMapRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HashMapRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.OooO00o((MultiInstanceInvalidationClient) this.target);
                return;
            case 1:
                OooO0O0_2.OooO0o_2 holder = (OooO0O0_2.OooO0o_2) this.target;
                // This flag makes delivery one-shot. A second run of this runnable, or another
                // runnable for the same holder, does nothing.
                if (!holder.OooOO0) {
                    OooO0o_2 listener = holder.OooO;
                    // With no listener, delivery is skipped, but the holder is still removed and
                    // marked done.
                    if (listener != null) {
                        listener.OooO0O0(holder.OooO0oo);
                    }
                    holder.this$0.OooOOO.remove(holder);
                    // The flag is set after removal, so it becomes true only once the holder has
                    // left its owner's collection.
                    holder.OooOO0 = true;
                    return;
                }
                return;
            default:
                yb.a((HashMap) this.target);
                return;
        }
    }
}
