/*
 * Supplies Chartboost Interstitial objects to FullscreenAdapter, which handles loading, showing
 * and callbacks; the mediation value is stored once and passed to each new ad.
 */
package app.mediation.chartboost;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class InterstitialAdapter extends FullscreenAdapter implements InterstitialCallback {

    public final Mediation mediation;

    public InterstitialAdapter(String adData, Mediation mediation) {
        super(adData);
        this.mediation = mediation;
    }

    @Override
    public final Ad createAd() {
        // A new Interstitial is built on each call, with this as callback so that its events reach
        // FullscreenAdapter's handlers.
        return new Interstitial(placementId, this, mediation);
    }
}
