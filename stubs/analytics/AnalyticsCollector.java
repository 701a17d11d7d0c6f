// Stand-in for a renamed media library's analytics collector (package analytics): sends each event to its listeners and keeps it.
package analytics;

import events.Dispatcher;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import listeners.NavArgsTarget;

public class AnalyticsCollector {
    public final Listeners listeners = new Listeners();

    public NavArgsTarget.NavArgsTargetCallback createCallback() {
        return new NavArgsTarget.NavArgsTargetCallback() {
        };
    }

    public void dispatch(NavArgsTarget.NavArgsTargetCallback callback, int eventId, Dispatcher.NavArgsCodecCallback event) {
        listeners.events.add(eventId);
        for (NavArgsTarget listener : listeners.registered) {
            event.invoke(listener);
        }
    }

    /** The registered listeners and the ids of the events sent to them. */
    public static final class Listeners {
        public final List<NavArgsTarget> registered = Collections.synchronizedList(new ArrayList<>());
        public final List<Integer> events = Collections.synchronizedList(new ArrayList<>());
        public boolean released;

        public void release() {
            registered.clear();
            released = true;
        }
    }
}
