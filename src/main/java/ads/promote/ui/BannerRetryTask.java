/*
 * Runnable that calls BannerPromote.OooO00o with its step number. A step-2 run also queues a new
 * step-1 task and a new step-2 task, so the pair keeps repeating.
 */
package ads.promote.ui;

import com.gfx.adPromote.BannerPromote;

public final class BannerRetryTask implements Runnable {
    public final BannerPromote promote;
    public final int step;

    public BannerRetryTask(BannerPromote promote, int step) {
        this.promote = promote;
        this.step = step;
    }

    @Override
    public final void run() {

        BannerPromote.OooO00o(promote, step);
        // Step 2 schedules steps 1 and 2 again at growing delays
        if (step == 2) {
            int i = 1;
            while (true) {
                if (i >= 3) {
                    return;
                } else {
                    // The cast makes the delay long arithmetic, i * 1000 * OooO0oo ms. With
                    // OooO0oo = 3, step 1 runs after 3000 ms and step 2 after 6000 ms, and that
                    // step 2 then queues the next pair.
                    promote.OooOoo.postDelayed(
                            new BannerRetryTask(promote, i),
                            ((long) i) * 1000 * promote.OooO0oo);
                    i = i + 1;
                }
            }
        }
    }
}
