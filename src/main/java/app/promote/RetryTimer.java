/*
 * Waits five seconds and then reruns the promotion fetch. retryFetch is always false from the
 * constructor, so onFinish always starts a new FetchTask instead of a bare fetch thread; onTick
 * does nothing.
 */
package app.promote;

import android.os.CountDownTimer;

public final class RetryTimer extends CountDownTimer {

    public final PromoteManager manager;
    public final boolean retryFetch;

    public RetryTimer(PromoteManager manager) {
        super(5000L, 1000L); // 5 seconds total, with updates every second
        this.manager = manager;
        this.retryFetch = false;
    }

    @Override
    public final void onFinish() {
        if (this.retryFetch) {
            PromoteManager.startFetchThread(this.manager);
        } else {
            this.manager.new FetchTask().execute(new String[0]);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
