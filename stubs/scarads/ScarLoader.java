// Stand-in for the Unity Ads SCAR loaders' shared part (package scarads): load() loads the request's ad unit; a named unit loads (the handler and the listener, if any, hear it), any other fails.
package scarads;

import com.unity3d.services.ads.gmascar.handlers.ScarAdHandler;

import scarrequest.AdLoadListener2;
import scarrequest.AdRequestInfo;

public class ScarLoader {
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
        handler.onAdLoaded();
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
