// Stand-in for Google Mobile Ads' native ad view: keeps the asset views it is given and reports their clicks to the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeAdView extends FrameLayout {
    public final List<View> assetViews = new ArrayList<>();
    public MediaView mediaView;
    public AdChoicesView adChoicesView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        assetViews.add(view);
    }

    public void setBodyView(View view) {
        assetViews.add(view);
    }

    public void setCallToActionView(View view) {
        assetViews.add(view);
    }

    public void setIconView(View view) {
        assetViews.add(view);
    }

    public void setAdvertiserView(View view) {
        assetViews.add(view);
    }

    public void setStoreView(View view) {
        assetViews.add(view);
    }

    public void setPriceView(View view) {
        assetViews.add(view);
    }

    public void setStarRatingView(View view) {
        assetViews.add(view);
    }

    public void setImageView(View view) {
        assetViews.add(view);
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public void setAdChoicesView(AdChoicesView view) {
        this.adChoicesView = view;
    }

    /** Binds the ad: a click on any asset view counts as a click on the ad. */
    public void setNativeAd(final NativeAd ad) {
        // Unlike the real view, binding here records no impression and leaves the media and ad
        // choices views unwired.
        this.nativeAd = ad;
        for (View view : assetViews) {
            view.setOnClickListener(v -> ad.performClick());
        }
    }
}
