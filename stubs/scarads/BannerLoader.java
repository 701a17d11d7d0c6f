// Stand-in for the Unity Ads SCAR banner loader copy (package scarads), see ScarLoader; it keeps the layout and size the banner goes in.
package scarads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import scaradapter.AdapterFactory;
import scarrequest.AdRequestInfo;
import scarsession.AdSession2;

public class BannerLoader extends ScarLoader {
    public final RelativeLayout layout;
    public final int width;
    public final int height;

    public BannerLoader(Context context, RelativeLayout layout, AdSession2 session, AdRequestInfo request, int width,
            int height, AdapterFactory factory, ScarBannerAdHandler handler) {
        super(request, handler);
        this.layout = layout;
        this.width = width;
        this.height = height;
    }
}
