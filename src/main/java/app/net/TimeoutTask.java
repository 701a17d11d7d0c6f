/*
 * TimerTask that, when it fires, calls OooO00o.b with OooO0o, then OooO0OO.b(), then runs OooO0O0,
 * in that order.
 */
package app.net;

import com.ironsource.o8;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {


    public final o8 task;

    public TimeoutTask(o8 task) {
        this.task = task;
    }

    @Override
    public void run() {
        o8 task = this.task;
        task.OooO00o.b(task.OooO0o);
        task.OooO0OO.b();
        task.OooO0O0.run();
    }
}
