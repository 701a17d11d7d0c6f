// Stand-in for the media engine's listener set: sends one event to each registered listener.
package events;

public final class Dispatcher {
    /** One event, delivered by calling it once per listener. */
    public interface NavArgsCodecCallback {
        void invoke(Object listener);
    }

    /** Told, after each round of events, which events the listener got. */
    public interface Listener {
        void forwardEvents(Object listener, app.compat2.PangleAdHelper flags);
    }
}
