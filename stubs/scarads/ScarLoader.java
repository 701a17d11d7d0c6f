// Stand-in for the Unity Ads SCAR loaders' shared part (package scarads): load() loads the request's ad unit; a named unit loads (the listener, if any, then the handler hear it), any other fails; show() opens the loaded ad (kept in shown) and close(unit) acts as the user closing it.
package scarads;

import android.app.Activity;

import com.unity3d.services.ads.gmascar.handlers.ScarAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import scarrequest.AdLoadListener2;
import scarrequest.AdRequestInfo;

public class ScarLoader {
    /** Ad units of every ad shown in this process, in order. */
    public static final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, ScarAdHandler> showing = new ConcurrentHashMap<>();

    public final AdRequestInfo request;
    private final ScarAdHandler handler;

    protected ScarLoader(AdRequestInfo request, ScarAdHandler handler) {
        this.request = request;
        this.handler = handler;
    }

    public void load(AdLoadListener2 listener) {
        String unit = request.adUnitId;
        if (unit == null || unit.isEmpty()) {
            handler.onAdFailedToLoad("Missing ad unit id");
            return;
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
        handler.onAdLoaded();
    }

    public void show(Activity activity) {
        // The activity is ignored here, while the real loader shows the ad in it.
        shown.add(request.adUnitId);
        showing.put(request.adUnitId, handler);
        handler.onAdOpened();
    }

    public static void close(String adUnitId) {
        ScarAdHandler handler = showing.remove(adUnitId);
        if (handler != null) {
            handler.onAdClosed();
        }
    }
}
