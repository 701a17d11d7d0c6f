/*
 * Runnable that makes one no-argument static call on target, chosen by the type given at
 * construction. Type 0 calls DelayMetCommandHandler.OooO00o, and any other value calls d.OooOOOO.
 */
package app.dispatch5;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.inmobi.ads.controllers.d;

public final class InMobiDismissTask implements Runnable {

    public final int taskType;
    public final Object target;

    /**
     * type and target must agree, or the cast in run() throws ClassCastException.
     */
    public InMobiDismissTask(Object target, int type) {
        this.taskType = type;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                DelayMetCommandHandler.OooO00o((DelayMetCommandHandler) target);
                break;
            default:
                d.OooOOOO((d) target);
                break;
        }
    }
}
