// Stand-in for the AppLovin MAX native-ad view: a tap reports the ad's click.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    Runnable onClick;

    public MaxNativeAdView(Context context) {
        super(context);
    }

    public boolean performClick() {
        if (onClick != null) {
            onClick.run();
        }
        return super.performClick();
    }

    public static void OooO0O0(MaxNativeAdView target) {
        recorded.add(new Object[] {"OooO0O0", target});
    }
}
