// Stand-in for the Unity Ads SCAR interstitial loader copy (package scarads), see ScarLoader.
package scarads;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scaradapter.AdapterFactory;
import scarrequest.AdRequestInfo;
import scarsession.AdSession2;

public class InterstitialLoader extends ScarLoader {
    public InterstitialLoader(Context context, AdSession2 session, AdRequestInfo request, AdapterFactory factory,
            ScarInterstitialAdHandler handler) {
        super(request, handler);
    }
}
