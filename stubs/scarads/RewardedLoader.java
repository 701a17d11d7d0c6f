// Stand-in for the Unity Ads SCAR rewarded loader copy (package scarads), see ScarLoader.
package scarads;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scaradapter.AdapterFactory;
import scarrequest.AdRequestInfo;
import scarsession.AdSession2;

public class RewardedLoader extends ScarLoader {
    public RewardedLoader(Context context, AdSession2 session, AdRequestInfo request, AdapterFactory factory,
            ScarRewardedAdHandler handler) {
        super(request, handler);
    }
}
