/*
 * Type-switch Runnable: type 0 passes target to DelayMetCommandHandler.OooO0O0, and every other
 * type passes it to OooO0O0_2$OooO00o.OooO0o.
 */
package app.dispatch5;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.vungle.ads.OooO0O0_2;
import com.vungle.ads.OooO0O0_2$OooO00o;

public final class VungleDismissTask implements Runnable {

    public final int taskType;
    public final Object target;

    /**
     * Each type must be paired with a target of the class run() casts to. A mismatch throws
     * ClassCastException when the task runs.
     */
    public VungleDismissTask(Object target, int type) {
        this.taskType = type;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                DelayMetCommandHandler.OooO0O0((DelayMetCommandHandler) target);
                break;
            default:
                OooO0O0_2$OooO00o.OooO0o((OooO0O0_2) target);
                break;
        }
    }
}
