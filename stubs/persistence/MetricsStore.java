// Stand-in for the event-transport library's client-metrics store: counts dropped events by reason and source.
package persistence;

import metrics.DroppedEvent;

public interface MetricsStore {
    Object loadMetrics();

    void recordDroppedEvent(long count, DroppedEvent.Reason reason, String source);
}
