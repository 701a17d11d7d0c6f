package cylalix.session;

import com.iab.omid.library.kidoznet.adsession.AdSession;

/**
 * Adapter that forwards lifecycle calls to a real {@link AdSession} instance.
 */
public final class AdSessionAdapter implements SessionLifecycle {

    /**
     * Actual session the calls are forwarded to.
     */
    public final AdSession adSession;

    /**
     * Constructs session adapter with the given session.
     *
     * @param adSession ad session to forward calls to.
     */
    public AdSessionAdapter(final AdSession adSession) {
        this.adSession = adSession;
    }

    /**
     * Forwards the call directly, with no state checks. Wrap in SessionStateAdapter to enforce
     * start-then-finish ordering.
     */
    @Override
    public final void finish() {
        // adSession comes from the constructor and is never reassigned.
        adSession.finish();
    }

    @Override
    public final void start() {
        adSession.start();
    }
}
