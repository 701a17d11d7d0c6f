/*
 * Wraps a loaded Pangle native ad as the app's BaseNativeAd. The constructor copies the text
 * fields, the icon URL and the video flag from the SDK data. The view methods then build the ad
 * choices and media views and register the layout for clicks. Every view method reads the ad
 * field, so after destroy they return null, or throw in the case of populateAdView.
 */
package ads.pangle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

import java.util.ArrayList;

import app.ads.core.BaseNativeAd;

import nativead2.NativeAdLayout2;

import display.DisplayUtils;

import util.ArgChecks;

public final class PangleNativeAdData extends BaseNativeAd {
    @Nullable
    public final PAGNativeAdInteractionListener listener;

    @Nullable
    public PAGNativeAd ad;

    public PangleNativeAdData(PAGNativeAd data, @Nullable PangleNativeSlot listener) {
        this.listener = listener;
        ad = data;
        PAGNativeAdData adData = data.getNativeAdData();

        headline = adData.getTitle();
        body = adData.getDescription();
        callToAction = adData.getButtonText();

        PAGImageItem icon = adData.getIcon();
        String url = icon != null ? icon.getImageUrl() : null;
        // A missing icon or icon URL leaves iconUri null.
        iconUri = url != null ? Uri.parse(url) : null;
        // No main image URI is provided here, and the cache time is set to 0.
        mainImageUri = null;
        hasVideo = adData.getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo;
        cacheTime = 0;

        adData.getMediaView();
    }

    @Override
    public void destroy() {
        // After destroy, logo and media views return null and populateAdView throws.
        ad = null;
    }

    @Nullable
    @Override
    public View createAdChoicesView(Context context) {
        PAGNativeAdData data = ad != null ? ad.getNativeAdData() : null;
        View attribution = data != null ? data.getAdLogoView() : null;
        // The logo view is sized only when it exists; after destroy the method returns null.
        if (attribution != null) {
            float displayScale = context.getResources().getDisplayMetrics().density;
            // The size in dp is scaled by density and rounded, so at density 2 the logo gets 50 by
            // 30 pixels.
            int width = DisplayUtils.roundToInt(25 * displayScale);
            int height = DisplayUtils.roundToInt(15 * displayScale);
            FrameLayout.LayoutParams layoutInfo = new FrameLayout.LayoutParams(width, height);
            attribution.setLayoutParams(layoutInfo);
        }
        return attribution;
    }

    @Override
    public void populateAdView(NativeAdLayout2 adLayout) {
        ArgChecks.checkParameterIsNotNull(adLayout, "view");

        PAGNativeAd data = ad;
        if (data == null) throw new UnsupportedOperationException();

        ArrayList<View> clickableViews = adLayout.getClickableViews();
        ViewGroup mediaView = adLayout.getMediaView();
        View mediaChild = mediaView != null ? mediaView.getChildAt(0) : null;
        if (mediaChild != null) {
            // Only the media view's first child is made clickable; an empty media view adds
            // nothing.
            clickableViews.add(mediaChild);
        }
        ArrayList<View> creativeViews = new ArrayList<>();
        TextView callToAction = adLayout.getCallToActionView();
        if (callToAction != null) {
            // The call-to-action view is registered as a creative view, not as a clickable one.
            creativeViews.add(callToAction);
        }

        // The second parameter is for clickable views, the third parameter is for creative views.
        data.registerViewForInteraction(adLayout, adLayout.getClickableViews(), creativeViews, null, listener);
    }

    @Nullable
    @Override
    public View createMediaView(Context context) {
        PAGNativeAdData data = ad != null ? ad.getNativeAdData() : null;
        // Returns null after destroy or when the SDK supplies no media view.
        return data != null ? data.getMediaView() : null;
    }

}
