package cylalix.session;

import app.bundle.AdConfigProvider;

import com.kidoz.sdk.api.general.utils.SDKLogger;

/**
 * Stateful decorator of {@link AdSessionAdapter}.
 * <p>
 * Starts the delegate only from the initial state and finishes it only while it is running;
 * calls in any other state are logged and ignored.
 */
public final class SessionStateAdapter implements SessionLifecycle {

    /**
     * Delegate to process actual session, owned by the decorator.
     */
    public final SessionLifecycle delegate;

    /**
     * Session state: 1 - initialized, 2 - running, 3 - finished.
     */
    public int state = 1;

    /**
     * Constructs new session decorator with the given delegate.
     *
     * @param delegate adapter of the actual ad session.
     */
    public SessionStateAdapter(AdSessionAdapter delegate) {
        // Only a concrete AdSessionAdapter is accepted, but it is stored as the interface type.
        this.delegate = delegate;
    }

    /**
     * Invokes finish on delegate if the session is running.
     */
    @Override
    public final void finish() {
        // Finish runs only once, and only after a successful start. Finishing before start, or
        // finishing twice, is logged and ignored.
        if (state == 2) {
            SDKLogger.printDebugLog("OooOO0O", "CYLALIX implementation: OMSessionAdapter.finish() invoked");
            delegate.finish();
            SDKLogger.printDebugLog("OooOO0O", "CYLALIX implementation: OMSessionAdapter.finish() complete");

            // The state is set only after the delegate returns. If the delegate throws, the
            // session stays running and finish can be tried again.
            state = 3;
        } else {
            SDKLogger.printDebugLog("OooOO0O", "CYLALIX implementation: OMSessionAdapter.finish() is called, while session state is "
                                    + AdConfigProvider.describeState(state)
                                    + ", ignoring");
        }
    }

    /**
     * Invokes {@link SessionLifecycle#start()} on delegate if the session is still in its initial state.
     */
    @Override
    public final void start() {
        // Start works only from the initial state. The state never returns to 1, so a session can
        // never be started again.
        if (state == 1) {
            SDKLogger.printDebugLog("OooOO0O", "CYLALIX implementation: OMSessionAdapter.start() invoked");
            delegate.start();
            SDKLogger.printDebugLog("OooOO0O", "CYLALIX implementation: OMSessionAdapter.start() complete");

            // If delegate.start() throws, the state stays 1 and a later start call will try the
            // delegate again.
            state = 2;
        } else {
            // A repeated start is logged as a warning, while an ignored finish is logged only as
            // debug.
            SDKLogger.printWarningLog("OooOO0O", "CYLALIX implementation: OMSessionAdapter.start() is called, while session state is "
                                      + AdConfigProvider.describeState(state)
                                      + ", ignoring");
        }
    }
}
