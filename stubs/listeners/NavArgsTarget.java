// Stand-in for the media engine's analytics listener: one callback per event kind, each a no-op unless overridden.
package listeners;

public interface NavArgsTarget {
    default void onEvent() {}

    /** A listener handed to an event forwarder (app.media2.SafeArgsBundleParser), which keeps no reference to it. */
    interface Listener {}

    default void onDispatch() {}

    default void flush() {}

    default void reset() {}

    /** Owner handed to a per-event forwarder (compat.EventUriTracker); the forwarder keeps no reference to it. */
    interface Callback {}

    default void onLoadingStateChanged() {}

    default void onLoadingChanged() {}

    default void onSizeChanged() {}

    default void onSourceChanged() {}

    default void onFormatChanged() {}

    default void onPlayerError(app.billing.PlaybackException error) {}

    default void onStateRefreshed() {}

    default void onDrmKeysLoaded() {}

    default void onNamedEvent() {}

    default void onPlainEvent() {}

    default void refresh() {}

    default void notifyReady() {}

    default void beforeEvent() {}

    default void afterEvent() {}

    default void handleEvent() {}

    default void apply() {}

    default void dispatch() {}

    default void navigate() {}

    default void onTimedEvent() {}

    default void onTimingReported() {}

    /** The listener set an event forwarder is made for; the forwarder keeps no reference to it. */
    interface NavArgsTargetCallback extends Listener {}

    /** The time of an event an event forwarder is made for; the forwarder keeps no reference to it. */
    interface EventInfo {}

    /** The source of an event a forwarder is made for; the forwarder keeps no reference to it. */
    interface Source {}
}
