// Stand-in for the Audience Network "ad choices" view of one native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    private final NativeAd nativeAd;

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        // Draws nothing, unlike Audience Network's AdChoices icon.
        super(context);
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
