// Stand-in for a renamed ad library's request (package adrequest): whether it was closed or finished.
package adrequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRequest {
    /** Extra parameters sent with tracking requests. */
    public static final Map<String, String> TRACKING_PARAMS = new ConcurrentHashMap<>();

    public boolean closed;
    public boolean finished;

    /** Told when the request is done, unless it was closed first. */
    public RequestDispatcher.Callback listener;

    public void finish() {
        finished = true;
    }
}
