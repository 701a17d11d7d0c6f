// Stand-in for the AppLovin MAX native-ad view: a tap reports the ad's click.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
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
}
