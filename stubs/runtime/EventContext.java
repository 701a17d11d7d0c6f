// Stand-in for the event-transport library's transport context: the key that events, batches and retries are kept under.
package runtime;

public final class EventContext {
}
