// Stand-in for the event-transport library's synchronization guard: its unit of work, run under the guard.
package sync;

public interface SyncGuard {
    /** Work that runs as one critical section and returns its result. */
    interface CriticalSection {
        Object execute();
    }
}
