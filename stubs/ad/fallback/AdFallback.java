// Stand-in for the Pangle adapter's posted task (package ad.fallback): kind 1 builds the native ad view of a native-filled banner slot, which reports the slot loaded.
package ad.fallback;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import ads.pangle.PangleNativeAdData;
import ads.pangle.PangleNativeSlot;
import app.ads.core.BannerAdBase;

public final class AdFallback implements Runnable {
    private final BannerAdBase slot;
    private final int kind;

    public AdFallback(BannerAdBase slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            PangleNativeSlot nativeSlot = (PangleNativeSlot) slot;
            nativeSlot.view = new PangleNativeAdData((PAGNativeAd) nativeSlot.ad, nativeSlot).createNativeAd(nativeSlot, nativeSlot.adSize);
        }
    }
}
