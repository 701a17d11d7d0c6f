/*
 * Runnable that defers a two-argument call by kind. Kind 0 passes a b and a MotionEvent to
 * b.OooO0O0, 1 passes a q and a Runnable to q.OooO00o, and any other kind fails a TaskBridge
 * callback's completion with the stored exception.
 */
package app.async.dispatch;

import android.view.MotionEvent;

import com.applovin.impl.adview.b;
import com.applovin.impl.sdk.e.q;

import util.Util;

import tasks.TaskBridge;

public final class MotionEventTask implements Runnable {

    public final int delegate;
    public final Object second;
    public final Object third;

    public MotionEventTask(int kind, Object secondArg, Object thirdArg) {
        this.delegate = kind;
        this.second = secondArg;
        this.third = thirdArg;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        switch(kind) {
            case 0:
                b.OooO0O0((b)secondArg, (MotionEvent)thirdArg);
                break;
            case 1:
                q.OooO00o((q)secondArg, (Runnable)thirdArg);
                break;
            default: {
                TaskBridge.Callback callback = (TaskBridge.Callback)secondArg;
                Exception exception = (Exception)thirdArg;
                kind = Util.SDK_INT;
                // Completes the callback's pending result as a failure carrying this exception.
                callback.completion.setException(exception);
            }
        }

    }
}
