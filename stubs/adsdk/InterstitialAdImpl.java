// Stand-in for the Vungle SDK's interstitial ad (renamed copy, package adsdk); the constructor is the one with the ad config left to its default.
package adsdk;

import android.content.Context;

import com.vungle.ads.OooOO0_2;

public class InterstitialAdImpl extends OooOO0_2 {
    /**
     * Context and ad config are dropped here, while the SDK's ad keeps them for loading.
     */
    public InterstitialAdImpl(Context context, String placementId, Object adConfig, int defaults, Object marker) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener2 listener) {
        this.listener = listener;
    }
}
