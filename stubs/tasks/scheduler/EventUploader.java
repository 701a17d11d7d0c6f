// Stand-in for the event-transport library's uploader: the store, metrics, clock and scheduler its critical sections work on.
package tasks.scheduler;

import persistence.EventStorage;
import persistence.MetricsStore;
import runtime.EventContext;

public final class EventUploader {
    public final EventStorage eventStorage;
    public final MetricsStore metricsStore;
    public final Clock clock;
    public final WorkScheduler workScheduler;

    public EventUploader(EventStorage eventStorage, MetricsStore metricsStore, Clock clock, WorkScheduler workScheduler) {
        this.eventStorage = eventStorage;
        this.metricsStore = metricsStore;
        this.clock = clock;
        this.workScheduler = workScheduler;
    }

    /** The time source, in milliseconds. */
    public interface Clock {
        long getTime();
    }

    /** Plans the given attempt of an upload for a context. */
    public interface WorkScheduler {
        void schedule(EventContext context, int attempt);
    }
}
