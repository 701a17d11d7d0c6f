// Stand-in for the CAS SDK's full-screen ad callback type (AdEvent.Callback): what a shown interstitial reports.
package app.ads6;

import app.ads.api.AdEventListener;
import app.ads.api.AdInfo2;

public final class AdEvent {
    private AdEvent() {
    }

    public interface Callback extends AdEventListener {
        void onAdClicked();

        void onAdLoaded(AdInfo2 info);

        void onAdShown(AdInfo2 info);

        @Override
        default void onAdClicked(AdInfo2 info) {
            onAdClicked();
        }

        /** The core reports a click under this name. */
        @Override
        default void onAdDisplayed() {
            onAdClicked();
        }

        /** The core reports an impression; this callback type calls it shown. */
        @Override
        default void onAdImpression(AdInfo2 info) {
            onAdShown(info);
        }
    }
}
