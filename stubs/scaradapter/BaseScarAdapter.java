// Stand-in for the Unity Ads SCAR adapter base copy (package scaradapter): its factory, signals and the loaders of loaded ads by ad unit id.
package scaradapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.OooO00o_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import scarrequest.AdRequestInfo;
import scarsignals.AdSignals;

public abstract class BaseScarAdapter {
    public final AdapterFactory<OooO00o_2> factory;
    public AdSignals signals;
    public final Map<String, Object> loaders = new ConcurrentHashMap<>();

    protected BaseScarAdapter(AdapterFactory<OooO00o_2> factory) {
        this.factory = factory;
    }

    public abstract void loadInterstitialAd(Context context, AdRequestInfo request, ScarInterstitialAdHandler handler);

    public abstract void loadRewardedAd(Context context, AdRequestInfo request, ScarRewardedAdHandler handler);

    public abstract void loadBannerAd(Context context, RelativeLayout layout, AdRequestInfo request, int width, int height,
            ScarBannerAdHandler handler);
}
