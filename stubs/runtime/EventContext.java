// Stand-in for the event-transport library's transport context: the key that events, batches and retries are kept under.
package runtime;

public final class EventContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public EventContext() {
        // A null backend name is allowed here, while TransportContext's builder requires one.
        this(null, 0, null);
    }

    public EventContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
