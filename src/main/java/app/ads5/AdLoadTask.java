/*
 * Wraps one of two deferred static calls as a Runnable. The constructor used fixes taskType, and
 * run() casts payload and extra back to that constructor's types before forwarding them with text
 * and flag.
 */
package app.ads5;

import com.inmobi.media.c5;
import com.inmobi.media.f2;
import com.inmobi.media.s1;
import com.vungle.ads.internal.presenter.OooO00o_2;

public final class AdLoadTask implements Runnable {

    public final boolean flag;
    public final String text;
    public final Object extra;
    public final Object payload;
    /**
     * Set to 0 or 1 by the constructors. run() relies on it to choose the casts that match what
     * payload and extra actually hold.
     */
    public final int taskType;

    public AdLoadTask(c5 report, String text, boolean flag, s1 extra) {
        this.taskType = 0;
        this.payload = report;
        this.text = text;
        this.flag = flag;
        this.extra = extra;
    }

    public AdLoadTask(OooO00o_2 presenter, boolean flag, String text, String extra) {
        this.taskType = 1;
        this.payload = presenter;
        this.flag = flag;
        this.text = text;
        this.extra = extra;
    }


    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                f2.b((c5) payload, text, flag, (s1) extra);
                break;
            default:
                OooO00o_2.OooO0O0((OooO00o_2) payload, flag, text, (String) extra);
                break;
        }
    }
}
