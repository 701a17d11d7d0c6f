// Stand-in for the Google Mobile Ads native options: video options, ad-choices corner and whether several images are asked for.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public final VideoOptions videoOptions;
    public final int adChoicesPlacement;
    public final boolean requestMultipleImages;

    NativeAdOptions(Builder b) {
        videoOptions = b.videoOptions;
        adChoicesPlacement = b.adChoicesPlacement;
        requestMultipleImages = b.requestMultipleImages;
    }

    public static final class Builder {
        private VideoOptions videoOptions;
        /**
         * Defaults to 0 here, while the real builder defaults to the top-right corner.
         */
        private int adChoicesPlacement;
        private boolean requestMultipleImages;

        public Builder setVideoOptions(VideoOptions options) {
            videoOptions = options;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public Builder setRequestMultipleImages(boolean multiple) {
            requestMultipleImages = multiple;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
