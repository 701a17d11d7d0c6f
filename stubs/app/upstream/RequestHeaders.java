// Stand-in for the media engine's request properties: the extra headers sent with every stream request.
package app.upstream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestHeaders {
    /** Filled by the players. */
    public final Map<String, String> properties = new HashMap<>();
    /** Copy handed to requests; cleared by whoever changes the map. */
    public Map<String, String> snapshot;

    /**
     * Writes to properties skip this lock, unlike the media engine, whose setters synchronize and
     * reset the snapshot.
     */
    public synchronized Map<String, String> getSnapshot() {
        if (snapshot == null) {
            snapshot = Collections.unmodifiableMap(new HashMap<>(properties));
        }
        return snapshot;
    }
}
