// Stand-in for the Mintegral native-ad listener types.
package com.mbridge.msdk.out;

import java.util.List;

public interface NativeListener {
    interface NativeAdListener {
        void onAdLoaded(List ads, int templateType);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List frames);

        void onLoggingImpression(int adSourceType);
    }
}
