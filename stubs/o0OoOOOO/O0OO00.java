// Stand-in for the event bus (renamed copy, package o0OoOOOO): the default bus and its registered subscribers; OooOO0o unregisters one.
package o0OoOOOO;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class O0OO00 {
    private static final O0OO00 DEFAULT = new O0OO00();

    /** The registered subscribers. */
    public final Set<Object> subscribers = Collections.synchronizedSet(new LinkedHashSet<>());

    public static O0OO00 OooO0O0() {
        return DEFAULT;
    }

    public void OooOO0o(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
