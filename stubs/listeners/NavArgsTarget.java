// Stand-in for the media engine's analytics listener: one callback per event kind, each a no-op unless overridden.
package listeners;

public interface NavArgsTarget {
    default void onEvent() {}

    default void onDispatch() {}

    /** Owner handed to a per-event forwarder (compat.EventUriTracker); the forwarder keeps no reference to it. */
    interface Callback {}
}
