// Stand-in for a renamed media library's renderer event sender (package renderer): hands each event to its listener.
package renderer;

import event.EventPayload;

public final class RendererEvents {
    /** Takes renderer events. */
    public interface Listener {
        void deliver(EventPayload payload);
    }

    /** Sends events to its listener. */
    public static final class EventSender {
        public final Listener listener;

        public EventSender(Listener listener) {
            this.listener = listener;
        }
    }
}
