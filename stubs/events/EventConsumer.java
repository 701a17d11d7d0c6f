// Stand-in for a renamed library's one-argument callback: receives one event or entry at a time.
package events;

public interface EventConsumer {
    void accept(Object value);
}
