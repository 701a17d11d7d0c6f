// Stand-in for the event-transport library's event store: the pending events per context and when each context may send next.
package persistence;

import runtime.EventContext;

public interface EventStorage {
    Iterable loadBatch(EventContext context);

    boolean hasPendingEvents(EventContext context);

    void recordSuccess(Iterable events);

    void recordFailure(Iterable events);

    void recordNextCallTime(long timeMs, EventContext context);

    int cleanUp();
}
