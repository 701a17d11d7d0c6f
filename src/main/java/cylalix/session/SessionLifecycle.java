package cylalix.session;

/**
 * Interface to expose basic OM-SDK session lifecycle methods.
 */
public interface SessionLifecycle {

    /**
     * Finish ad session.
     */
    void finish();

    /**
     * Start ad session.
     */
    void start();
}
