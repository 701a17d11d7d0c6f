// Stand-in for a renamed ad library's loader (package adload): keeps each load it is asked for.
package adload;

import app.network.ConfigStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdLoader {
    public final List<Request> loads = Collections.synchronizedList(new ArrayList<>());

    public void loadAd(String adUnit, Object listener, ConfigStore config) {
        loads.add(new Request(adUnit, listener));
    }

    /** One load: the ad unit and its listener. */
    public static final class Request {
        public final String adUnit;
        public final Object listener;

        public Request(String adUnit, Object listener) {
            this.adUnit = adUnit;
            this.listener = listener;
        }
    }
}
