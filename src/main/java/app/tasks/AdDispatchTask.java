package app.tasks;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

import app.actions.DeferredAction;

import app.ads.core.MediationAdapter;

public final class AdDispatchTask implements Runnable {
    public final int selector;
    public final Object target;

    /**
     * Argument order is target then selector, the reverse of the two-argument tasks.
     */
    public AdDispatchTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MaxAdViewImpl.OooO00o((MaxAdViewImpl) target);
                break;
            case 1:
                MediationAdapter.retryInit((MediationAdapter) target);
                break;
            default:
                ((DeferredAction) target).perform();
        }
    }
}
