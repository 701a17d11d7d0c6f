// Stand-in for the Pangle native assets: text named after the slot, no icon, a logo view and no media.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGNativeAdData {
    private final String slotId;

    PAGNativeAdData(String slotId) {
        this.slotId = slotId;
    }

    /**
     * The title is a fixed text built from the slot id, where Pangle returns the creative's own
     * title.
     */
    public String getTitle() {
        return "Ad " + slotId;
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "Open";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getAdLogoView() {
        return new ImageView(PAGSdk.appContext);
    }

    public View getMediaView() {
        return null;
    }

    public PAGNativeMediaType getMediaType() {
        return PAGNativeMediaType.PAGNativeMediaTypeImage;
    }

    public enum PAGNativeMediaType {
        PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo
    }
}
