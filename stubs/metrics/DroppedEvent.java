// Stand-in for the event-transport library's dropped-event metric: why events were dropped.
package metrics;

public final class DroppedEvent {
    private DroppedEvent() {}

    public enum Reason {
        INVALID_PAYLOD
    }
}
