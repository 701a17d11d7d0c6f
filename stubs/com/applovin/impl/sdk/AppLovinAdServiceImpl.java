// Stand-in for the AppLovin SDK's ad service: reports each requested ad received, or no fill (204) for a zone listed in noFill.
package com.applovin.impl.sdk;

import android.os.Handler;
import android.os.Looper;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppLovinAdServiceImpl implements AppLovinAdService {
    /** Zones that have no ad to give. */
    public static final Set<String> noFill = Collections.synchronizedSet(new HashSet<>());
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(AppLovinAdServiceImpl target, com.applovin.impl.adview.activity.b.a presenter) {
        target.calls.add(new Object[] {"OooO00o", presenter});
    }

    @Override
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        deliver(new AppLovinAd(size, null), listener);
    }

    @Override
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        deliver(new AppLovinAd(null, zoneId), listener);
    }

    private void deliver(AppLovinAd ad, AppLovinAdLoadListener listener) {
        // Unlike the SDK's ad service, which requests ads over the network, this stub builds the
        // ad at once and fails only for zones in noFill; size-only requests always fill.
        boolean filled = ad.zoneId == null || !noFill.contains(ad.zoneId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.adReceived(ad);
            } else {
                listener.failedToReceiveAd(204);
            }
        });
    }
}
