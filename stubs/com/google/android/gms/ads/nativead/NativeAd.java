// Stand-in for a Google Mobile Ads native ad: fixed text assets named after its unit id.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String adUnitId;
    private final AdListener listener;

    public NativeAd(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Fixed text built from the unit id, as are the fixed body and call to action below; the real
     * ad returns what the network served.
     */
    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    /** The stand-in carries text assets only: no icon, images or media. */
    public Image getIcon() {
        return null;
    }

    public java.util.List<Image> getImages() {
        return java.util.Collections.emptyList();
    }

    public com.google.android.gms.ads.MediaContent getMediaContent() {
        return null;
    }

    /** Reports a click on the ad's views to the listener of its load. */
    public void performClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void destroy() {
    }

    /** The listener its paid events go to; the stand-in reports none. */
    public com.google.android.gms.ads.OnPaidEventListener paidEventListener;

    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) {
        paidEventListener = listener;
    }

    public com.google.android.gms.ads.ResponseInfo getResponseInfo() {
        return new com.google.android.gms.ads.ResponseInfo(adUnitId);
    }

    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();

        public abstract android.net.Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
